/*
 * Button node made of a white square sprite stretched to its size plus a centred text label scaled
 * to fit. The background defaults to dark red, and the text keeps its default colour unless
 * colours are given.
 */
package com.valritor.trivia.premium;

class c_SimpleButtonForApp extends c_Node2d{
	public final c_SimpleButtonForApp m_SimpleButtonForApp_new(float t_width,float t_height,String t_text,c_BitmapFont t_font,int[] t_textColors,int[] t_colors){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_bg.p_setSize(t_width,t_height,true,true);
		t_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		if(bb_std_lang.length(t_colors)==0){
			t_bg.p_setColor2(c_ImageManager.m_COLOR_D_RED);
		}else{
			t_bg.p_setColor2(t_colors);
		}
		p_addChild(t_bg);
		c_Label t_label=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f,"");
		// The height target is also scaled by the global font multiplier; with multiplier 1, a
		// 25-high button and a 10-high label give 1.75, which is used unless the 90% width fit is
		// smaller.
		float t_sc=t_height*0.7f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/t_label.p_height();
		float t_sc2=t_width*0.9f/t_label.p_width();
		t_label.p_resizeBy2(bb_math.g_Min2(t_sc,t_sc2),true,true);
		t_label.p_setPosition(t_width*0.5f,t_height*0.5f);
		if(bb_std_lang.length(t_textColors)>0){
			t_label.p_setColor2(t_textColors);
		}
		p_addChild(t_label);
		return this;
	}
	public final c_SimpleButtonForApp m_SimpleButtonForApp_new2(){
		super.m_Node2d_new();
		return this;
	}
}
