/*
 * Builds a coloured disc sprite, an optional offset shadow and a centred bold label. It treats a
 * fresh touch inside its bounds as a press.
 */
package com.valritor.trivia.premium;

/**
 * A round "?" button; p_setColor2 tints its disc.
 */
class c_HelpButton extends c_Node2d{
	c_Sprite m_bg=null;
	public final c_HelpButton m_HelpButton_new(c_Image t_image,float t_w,float t_h,int[] t_color,int[] t_textColors,boolean t_withShadow){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		if(t_withShadow){
			c_Sprite t_shadow=new c_Sprite().m_Sprite_new(t_image);
			t_shadow.p_setSize(t_w,t_h,true,true);
			// The shadow sits 4% of the height lower than the disc (0.54 against 0.5) at 20%
			// opacity, and is added first so it draws behind.
			t_shadow.p_setPosition(t_w*0.5f,t_h*0.54f);
			t_shadow.p_setColor2(c_UIGraphics.m_COLOR_BLACK);
			t_shadow.p_setAlpha(0.2f,true);
			p_addChild(t_shadow);
		}
		m_bg=new c_Sprite().m_Sprite_new(t_image);
		m_bg.p_setSize(t_w,t_h,true,true);
		m_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		m_bg.p_setColor2(t_color);
		p_addChild(m_bg);
		// This scale makes the glyph about 60% of the button height.
		c_Label t_label=new c_Label().m_Label_new("?",bb_uigraphics.g_boldFont,t_h*0.6f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_uigraphics.g_boldFont.p_GetFontHeight(),1,false,false,0.0f,0.0f,"");
		t_label.p_setPosition(t_w*0.5f,t_h*0.5f);
		// An empty colour array keeps the label's own colour.
		if(bb_std_lang.length(t_textColors)>0){
			t_label.p_setColor2(t_textColors);
		}
		p_addChild(t_label);
		return this;
	}
	public final void p_setColor2(int[] t_c){
		m_bg.p_setColor2(t_c);
	}
	public final boolean p_receiveInput(){
		// This only reports the hit; the caller decides what a press does.
		return bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
	}
}
