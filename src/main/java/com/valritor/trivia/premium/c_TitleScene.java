/*
 * Builds the whole title screen once, in the constructor: background, title, three buttons, a
 * language caption, a hidden shade and a hidden reset dialog, all laid out from the safe area.
 * receiveInput gives the base scene the first chance, then the open dialog, then the back keys,
 * then taps on the buttons. A tapped button plays sound 0 and is handled by onTitleButton. The
 * dialog reports back through onButtonPressed and showDialogShade, which this scene provides as
 * its c_IDialogCallback.
 */
package com.valritor.trivia.premium;

/**
 * Title: PLAY opens the level list, RESET asks before erasing this language's progress, and the
 * language button steps through the active languages. Back leaves the app.
 */
class c_TitleScene extends c_Scene implements c_IDialogCallback{
	/**
	 * Index 0 is play, 1 is reset and 2 is language; this order must match t_txts, t_cls, t_ys and
	 * onTitleButton.
	 */
	c_SimpleButtonForApp[] m_buttons=new c_SimpleButtonForApp[3];
	c_Shade m_shade=null;
	c_ResetDialog m_resetDialog=null;
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		int t_lang=bb_director.g_uiLanguageId;
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		if(c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		c_Label t_title=new c_Label().m_Label_new("PHOTO TRIVIA",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The label is built at scale 1 and then scaled by the smaller of two ratios, so it fits
		// both 8% of the safe height and 80% of the width. Example: ratios of 0.5 and 0.3 give
		// 0.3.
		t_title.p_resizeBy2(bb_math.g_Min2(p_safeHeight()*0.08f/t_title.p_height(),p_width()*0.8f/t_title.p_width()),true,true);
		t_title.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.25f);
		t_title.p_setColor2(c_ImageManager.m_COLOR_D_BLUE);
		p_addChild(t_title);
		// The language button shows the current language's name under a small "language" label.
		String[] t_txts=new String[]{c_UIText.m_play[t_lang],c_UIText.m_reset[t_lang],c_UIText.m_language[t_lang]};
		int[][] t_cls=new int[][]{c_ImageManager.m_COLOR_D_GREEN,c_ImageManager.m_COLOR_D_RED,c_ImageManager.m_COLOR_D_BLUE};
		float[] t_ys=new float[]{0.5f,0.62f,0.82f};
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i]=new c_SimpleButtonForApp().m_SimpleButtonForApp_new(p_width()*0.6f,p_safeHeight()*0.08f,t_txts[t_i],bb_.g_thinFont,c_UIGraphics.m_COLOR_WHITE,t_cls[t_i]);
			m_buttons[t_i].p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*t_ys[t_i]);
			p_addChild(m_buttons[t_i]);
		}
		c_Label t_langLabel=new c_Label().m_Label_new(c_UIText.m_languageLabel[t_lang],bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_langLabel.p_resizeBy2(p_safeHeight()*0.035f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/t_langLabel.p_height(),true,true);
		t_langLabel.p_setAnchorPoint(0.5f,1.0f);
		// The caption is anchored at its bottom centre, 1% of the safe height above the language
		// button, so the buttons must already exist.
		t_langLabel.p_setPosition(p_width()*0.5f,m_buttons[2].p_top()-p_safeHeight()*0.01f);
		t_langLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
		p_addChild(t_langLabel);
		m_shade=new c_Shade().m_Shade_new(true);
		m_shade.p_setSize(p_width(),p_height(),true,true);
		m_shade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_shade.p_visible2(false);
		// Z orders 8 and 9 draw the shade over the other children and the dialog over the shade.
		p_addChild2(m_shade,8);
		m_resetDialog=new c_ResetDialog().m_ResetDialog_new(p_safeHeight()*0.4f,p_safeHeight()*0.4f,c_UIText.m_reset[t_lang],this);
		m_resetDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		m_resetDialog.p_visible2(false);
		p_addChild2(m_resetDialog,9);
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// While the dialog is visible it takes all input, so back keys and the buttons beneath it
		// are ignored.
		if(m_resetDialog.p_visible()){
			return m_resetDialog.p_receiveInput();
		}
		// Key code 27 is Escape; any of the three back signals quits the app.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_activity.p_exitApp();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					// Channel -1 lets the sound manager rotate through its channels.
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_onTitleButton(t_i);
					return true;
				}
			}
		}
		return false;
	}
	public final void p_onTitleButton(int t_index){
		if(t_index==0){
			bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
		}else if(t_index==1){
			m_resetDialog.p_show(true);
		}else{
			// Steps to the next active language, wrapping around.
			int t_lang=bb_director.g_uiLanguageId;
			// The do-while always steps at least once, then skips inactive entries. Example: with
			// m_langActive {1,0,1} and current 2, (2+1)%3 = 0 is active, so 0 is picked.
			do{
				t_lang=(t_lang+1)%bb_std_lang.length(c_Data.m_langActive);
			}while(c_Data.m_langActive[t_lang]==0);
			c_Data.m_setLanguage(t_lang);
			c_Data.m_loadData();
			// The new scene is built after setLanguage and loadData, so its constructor's labels
			// use the chosen language.
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}
	}
	public final void p_onButtonPressed(c_Popup t_popup,int t_buttonId){
		// Id 0 confirms the erase, which is saved at once; any other id leaves progress as it is.
		if(t_buttonId==0){
			c_Data.m_resetProgress();
			c_Data.m_saveData();
		}
	}
	public final void p_showDialogShade(boolean t_show){
		m_shade.p_show(t_show);
	}
}
