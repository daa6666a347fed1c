package com.valritor.trivia.premium;

/**
 * The input line: the syllables typed on the keyboard, in order. It keeps the tile each one came
 * from, so a tap on the line gives the last syllable back to its tile.
 */
class c_InputContainer extends c_Node2d{
	c_KeyboardArea m_keyboard=null;
	c_Label m_label=null;
	String m_text="";
	int[] m_tiles=new int[32];
	int m_count=0;
	int m_maxLength=0;
	boolean m_isLocked=false;
	public final c_InputContainer m_InputContainer_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_bg.p_setSize(t_w,t_h,true,true);
		t_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		m_label=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,t_h*0.7f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_uigraphics.g_boldFont.p_GetFontHeight(),1,false,false,0.0f,0.0f,"");
		m_label.p_setPosition(t_w*0.5f,t_h*0.5f);
		if(c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_80);
			m_label.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		}else{
			t_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
			m_label.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		p_addChild(t_bg);
		p_addChild(m_label);
		return this;
	}
	/**
	 * The line takes no more than t_maxLength letters.
	 */
	public final void p_initWith4(int t_maxLength){
		m_maxLength=t_maxLength;
	}
	/**
	 * Appends the syllable of keyboard tile t_tile; false when it would not fit.
	 */
	public final boolean p_addSyllable(int t_tile,String t_syllable){
		if(m_text.length()+t_syllable.length()>m_maxLength){
			return false;
		}
		m_tiles[m_count]=t_tile;
		m_count+=1;
		m_text=m_text+t_syllable;
		m_label.p_setText(m_text.toUpperCase(),"");
		return true;
	}
	/**
	 * Gives every typed syllable back to its tile.
	 */
	public final void p_clearInput(){
		for(int t_i=0;t_i<m_count;t_i=t_i+1){
			m_keyboard.p_releaseTile(m_tiles[t_i]);
		}
		m_count=0;
		m_text="";
		m_label.p_setText("","");
	}
	public final void p_setLocked(boolean t_value){
		m_isLocked=t_value;
	}
	public final boolean p_receiveInput(){
		if(m_isLocked || m_count==0 || bb_input.g_TouchHit(0)==0 || !p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			return false;
		}
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		m_count-=1;
		int t_tile=m_tiles[m_count];
		m_text=bb_std_lang.slice(m_text,0,m_text.length()-m_keyboard.m_syllables[t_tile].length());
		m_keyboard.p_releaseTile(t_tile);
		m_label.p_setText(m_text.toUpperCase(),"");
		return true;
	}
}
