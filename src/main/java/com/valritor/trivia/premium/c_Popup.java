/*
 * Modal dialog base drawn as a white panel over a half-transparent grey shade, with a header bar
 * that holds the title and a close cross. p_show plays a scale animation in or out and tells the
 * callback to show or hide its dialog shade. While hidden or hiding, the popup is locked and
 * swallows input. Closing by key, joystick button, back press or the cross reports -1 to the
 * callback, and subclasses extend p_receiveInput for their own buttons.
 */
package com.valritor.trivia.premium;

class c_Popup extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback
{
	c_IDialogCallback m_callback;
	/**
	 * Size given at creation; every show and every completed hide resets the popup to it, so an
	 * interrupted animation does not leave it scaled.
	 */
	float m_standardWidth;
	float m_standardHeight;
	c_Sprite m_bg;
	c_Sprite m_headerBg;
	c_Label m_headerLabel;
	c_Sprite m_exitButton;
	public final c_Popup m_Popup_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback)
	{
		super.m_Node2d_new();
		this.m_callback=t_callback;
		p_setSize(t_width,t_height,true,true);
		m_standardWidth=t_width;
		m_standardHeight=t_height;
		m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(t_width,t_height,true,true);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_bg);
		// The shade is one unit larger on each side and drawn at depth -1 behind the panel, giving
		// a thin border.
		c_Sprite t_shade=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_shade.p_setSize(t_width+2.0f,t_height+2.0f,true,true);
		t_shade.p_setPosition(t_width*0.5f,t_height*0.5f);
		t_shade.p_setAlpha(0.5f,true);
		t_shade.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild2(t_shade,-1);
		m_headerBg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_headerBg.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		// The header spans 98% of the width, is a tenth of the width tall and starts 1% of the
		// width below the top, so width 400 gives a 392 by 40 bar at y 4.
		m_headerBg.p_setSize(0.98f*t_width,t_width*0.1f,true,true);
		m_headerBg.p_setAnchorPoint(0.5f,0.0f);
		m_headerBg.p_setPosition(t_width*0.5f,t_width*0.01f);
		p_addChild(m_headerBg);
		m_headerLabel=(new c_Label()).m_Label_new(t_title,bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The title scale is the smaller of two fits: a height fit of 80% of the bar, adjusted by
		// the font multiplier, and a width fit that leaves 1.2 bar heights on the right for the
		// cross.
		float t_headerLabelScale=bb_math.g_Min2(m_headerBg.p_height()*0.8f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/m_headerLabel.p_height(),(m_headerBg.p_width()-m_headerBg.p_height()*1.2f)/m_headerLabel.p_width());
		m_headerLabel.p_resizeBy2(t_headerLabelScale,true,true);
		m_headerLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		m_headerLabel.p_setAnchorPoint(0.0f,0.5f);
		m_headerLabel.p_setPosition(m_headerBg.p_height()*0.1f,m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_headerLabel);
		m_exitButton=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/cross.png","",1,c_Image.m_DefaultFlags));
		m_exitButton.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
		// The cross is 60% of the bar height and centred half a bar height in from the bar's right
		// end.
		m_exitButton.p_resizeBy2(m_headerBg.p_height()*0.6f/m_exitButton.p_height(),true,true);
		m_exitButton.p_setPosition(m_headerBg.p_width()-m_headerBg.p_height()*0.5f,m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_exitButton);
		return this;
	}
	public final c_Popup m_Popup_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Latest show or hide animation; it is removed before a new one starts so only one runs at a
	 * time.
	 */
	c_ScaleAction m_scaleAction;
	public final void p_show(boolean t_show)
	{
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		// Hiding locks input at once, before the shrink finishes.
		m_isLocked=!t_show;
		if(t_show){
			p_visible2(true);
			// Starts from the standard size, in case a hide was cut short, shrinks to a tenth, then
			// scales by 10 back to full size over 250.
			p_setSize(m_standardWidth,m_standardHeight,true,true);
			p_resizeBy2(0.1f,true,true);
			m_scaleAction=(new c_ScaleAction()).m_ScaleAction_new(10.0f,250,null,23);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showDialogShade(true);
			}
		}else{
			// Only the hide animation reports back to this popup, which then makes it invisible
			// and restores its size.
			m_scaleAction=(new c_ScaleAction()).m_ScaleAction_new(0.1f,250,this,22);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showDialogShade(false);
			}
		}
	}
	/**
	 * Plays the click sound, starts the hide and passes -1 as the button index to the callback.
	 */
	public final void p_exitPopup()
	{
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		p_show(false);
		if(m_callback!=null){
			m_callback.p_onButtonPressed(this,-1);
		}
	}
	boolean m_isLocked;
	/**
	 * Returns true when input was consumed, and while locked all input counts as consumed.
	 * Otherwise key 27, joystick button 6 or the activity's back press closes the popup.
	 */
	public boolean p_receiveInput()
	{
		if(m_isLocked){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitPopup();
			return true;
		}else{
			if(bb_input.g_TouchHit(0)!=0){
				// The cross's hit test adds margins of a quarter of its width and height.
				if(m_exitButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_exitButton.p_width()*0.25f,m_exitButton.p_height()*0.25f)){
					p_exitPopup();
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Reacts only to the current scale action, which is always the hide animation because shows
	 * pass no callback, and leaves the popup invisible at its standard size.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node)
	{
		if(t_action==m_scaleAction){
			p_visible2(false);
			p_setSize(m_standardWidth,m_standardHeight,true,true);
		}
	}
}
