/*
 * Builds the header strip once in its constructor and afterwards only rewrites the text of its
 * three labels. p_init7 sets the level and solved texts, p_updateCoinCount sets the coin text, and
 * p_receiveInput turns a tap on the left square into the scene's exit.
 */
package com.valritor.trivia.premium;

/**
 * The bar above the clues: back arrow, level number over the solved count, coin count.
 */
class c_HeaderArea extends c_Node2d{
	c_IPuzzleScene m_scene=null;
	c_Node2d m_exitButton=null;
	c_Label m_levelLabel=null;
	c_Label m_solvedLabel=null;
	c_Label m_coinLabel=null;
	public final c_HeaderArea m_HeaderArea_new(float t_w,float t_h,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_scene=t_scene;
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		// Night mode is read only here, so the background colour is fixed for the life of this
		// header.
		if(c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_48);
		}else{
			t_bg.p_setColor2(c_ImageManager.m_COLOR_D_BLUE);
		}
		t_bg.p_setSize(t_w,t_h,true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		m_exitButton=new c_Node2d().m_Node2d_new();
		// The exit area is a t_h by t_h square anchored at its top left, so it spans x from 0 to
		// t_h.
		m_exitButton.p_setSize(t_h,t_h,true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_exitButton);
		c_Sprite t_backBtn=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_left.png","",1,c_Image.m_DefaultFlags));
		// The factor makes the arrow 70% of the header height: with t_h 100 and a 64 pixel image
		// it is 70/64, about 1.09.
		t_backBtn.p_resizeBy2(t_h*0.7f/t_backBtn.p_height(),true,true);
		// This position is in the exit button's space, so the arrow sits at the centre of the
		// square.
		t_backBtn.p_setPosition(t_h*0.5f,t_h*0.5f);
		m_exitButton.p_addChild(t_backBtn);
		// t_sc is the font scale that fills the header height; the level and coin labels use 0.45
		// of it and the solved label 0.3.
		float t_sc=t_h*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_.g_thinFont.p_GetFontHeight();
		m_levelLabel=new c_Label().m_Label_new("",bb_.g_thinFont,t_sc*0.45f,1,false,false,0.0f,0.0f,"");
		m_levelLabel.p_setPosition(t_w*0.5f,t_h*0.32f);
		p_addChild(m_levelLabel);
		m_solvedLabel=new c_Label().m_Label_new("",bb_.g_thinFont,t_sc*0.3f,1,false,false,0.0f,0.0f,"");
		m_solvedLabel.p_setPosition(t_w*0.5f,t_h*0.76f);
		p_addChild(m_solvedLabel);
		c_Sprite t_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		t_coin.p_setSize(t_h*0.4f,t_h*0.4f,true,true);
		// The disc is 0.4h wide and centred 0.4h from the right edge, so it spans w-0.6h to
		// w-0.2h.
		t_coin.p_setPosition(t_w-t_h*0.4f,t_h*0.5f);
		t_coin.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
		p_addChild(t_coin);
		m_coinLabel=new c_Label().m_Label_new("",bb_.g_thinFont,t_sc*0.45f,1,false,false,0.0f,0.0f,"");
		m_coinLabel.p_setAnchorPoint(1.0f,0.5f);
		// The label's right edge at w-0.7h leaves a 0.1h gap before the disc's left edge at
		// w-0.6h.
		m_coinLabel.p_setPosition(t_w-t_h*0.7f,t_h*0.5f);
		p_addChild(m_coinLabel);
		// The coin text is filled from saved data at once, before any update call.
		p_updateCoinCount(c_Data.m_getCoinCount());
		return this;
	}
	public final void p_init7(int t_level,int t_solved){
		// Levels are shown 1-based, so t_level 0 is shown as 1.
		m_levelLabel.p_setText(c_UIText.m_level[bb_director.g_uiLanguageId]+" "+String.valueOf(t_level+1),"");
		p_updateSolvedCount(t_solved);
	}
	public final void p_updateCoinCount(int t_coins){
		m_coinLabel.p_setText(String.valueOf(t_coins),"");
	}
	/**
	 * For example "3 of 10 solved"; a level has 10 puzzles.
	 */
	public final void p_updateSolvedCount(int t_solved){
		m_solvedLabel.p_setText(String.valueOf(t_solved)+" "+c_UIText.m_of[bb_director.g_uiLanguageId]+" 10 "+c_UIText.m_solved[bb_director.g_uiLanguageId],"");
	}
	/**
	 * The back arrow leaves to the level list, as the back key does.
	 */
	public final boolean p_receiveInput(){
		// Only touch index 0 counts, and only a hit in this update.
		if(bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			m_scene.p_exitScene(true);
			// Returning true tells the caller the touch was used.
			return true;
		}
		return false;
	}
}
