/*
 * Popup showing the erase warning text above two buttons, red reset at index 0 and green cancel at
 * index 1. receiveInput gives the base popup first chance at input. On a touch it plays sound 0,
 * hides the dialog and passes the hit button's index to the callback.
 */
package com.valritor.trivia.premium;

class c_ResetDialog extends c_Popup{
	c_SimpleButtonForApp[] m_buttons=new c_SimpleButtonForApp[2];
	public final c_ResetDialog m_ResetDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_c){
		super.m_Popup_new(t_width,t_height,t_title,t_c);
		// Text scale that makes the thin font 3.5% of the safe height, times the global font
		// multiplier.
		float t_tH=c_UIGraphics.m_SAFE_HEIGHT()*0.035f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_.g_thinFont.p_GetFontHeight();
		c_Label t_warningLabel=new c_Label().m_Label_new(c_UIText.m_eraseWarning[bb_director.g_uiLanguageId],bb_.g_thinFont,t_tH,2,false,false,t_width*0.9f,0.0f,"");
		t_warningLabel.p_setPosition(t_width*0.5f,t_height*0.32f);
		t_warningLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild(t_warningLabel);
		m_buttons[0]=new c_SimpleButtonForApp().m_SimpleButtonForApp_new(100.0f,25.0f,c_UIText.m_reset[bb_director.g_uiLanguageId],bb_.g_thinFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_D_RED);
		m_buttons[1]=new c_SimpleButtonForApp().m_SimpleButtonForApp_new(100.0f,25.0f,c_UIText.m_cancel[bb_director.g_uiLanguageId],bb_.g_thinFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_D_GREEN);
		// Each button keeps its aspect ratio and takes the smaller factor, so it fits both 5.5% of
		// the safe height and 80% of the dialog width.
		float t_sc=c_UIGraphics.m_SAFE_HEIGHT()*0.055f/m_buttons[0].p_height();
		float t_sc2=t_width*0.8f/m_buttons[0].p_width();
		m_buttons[0].p_resizeBy2(bb_math.g_Min2(t_sc,t_sc2),true,true);
		m_buttons[0].p_setPosition(t_width*0.5f,t_height*0.62f);
		p_addChild(m_buttons[0]);
		t_sc=c_UIGraphics.m_SAFE_HEIGHT()*0.055f/m_buttons[1].p_height();
		t_sc2=t_width*0.8f/m_buttons[1].p_width();
		m_buttons[1].p_resizeBy2(bb_math.g_Min2(t_sc,t_sc2),true,true);
		m_buttons[1].p_setPosition(t_width*0.5f,t_height*0.82f);
		p_addChild(m_buttons[1]);
		return this;
	}
	public final c_ResetDialog m_ResetDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			int t_i=0;
			do{
				if(t_i>=bb_std_lang.length(m_buttons)){
					break;
				}
				// The first button containing the touch wins, and the dialog is hidden before the
				// callback runs.
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
				t_i=t_i+1;
			}while(true);
		}
		return false;
	}
}
