package com.valritor.trivia.premium;

/**
 * A small round badge with a clue number, coloured from the palette by that number: a coloured
 * disc with a white number, or without the disc a coloured number.
 */
class c_Tag extends c_Node2d{
	boolean m_withBg=false;
	c_Sprite m_bg=null;
	c_Label m_label=null;
	public final c_Tag m_Tag_new(boolean t_withBg){
		super.m_Node2d_new();
		p_setSize(32.0f,32.0f,true,true);
		m_withBg=t_withBg;
		m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(32.0f,32.0f,true,true);
		m_bg.p_setPosition(16.0f,16.0f);
		m_bg.p_visible2(t_withBg);
		p_addChild(m_bg);
		m_label=new c_Label().m_Label_new("1",bb_uigraphics.g_boldFont,20.0f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_uigraphics.g_boldFont.p_GetFontHeight(),1,false,false,0.0f,0.0f,"");
		m_label.p_setPosition(16.0f,16.0f);
		p_addChild(m_label);
		return this;
	}
	public final void p_setIndex(int t_index){
		int[] t_c=c_ImageManager.m_PALETTE[bb_utilities.g_wrapNumber(t_index-1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1)];
		m_label.p_setText(String.valueOf(t_index),"");
		if(m_withBg){
			m_bg.p_setColor2(t_c);
		}else{
			m_label.p_setColor2(t_c);
		}
	}
}
