/*
 * Popup asking the player to rate, with a wrapped help text and two stacked buttons. receiveInput
 * first lets the base popup handle input. On a touch it picks the first button under the point,
 * plays sound 0, hides the dialog, then reports the index to the callback: 0 for rate, 1 for
 * close.
 */
package com.valritor.trivia.premium;

class c_RateUsDialog extends c_Popup{
	c_SimpleButtonForApp[] m_buttons=new c_SimpleButtonForApp[2];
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
	c_Label m_helpLabel=null;
	public final c_RateUsDialog m_RateUsDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_c){
		super.m_Popup_new(t_width,t_height,t_title,t_c);
		// Text scale that makes the thin font as tall as 3.5% of the safe height times the global
		// font multiplier.
		float t_tH=c_UIGraphics.m_SAFE_HEIGHT()*0.035f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_.g_thinFont.p_GetFontHeight();
		String t_startText=c_UIText.m_rateInvitationStart[bb_director.g_uiLanguageId];
		String t_text="";
		// Mode 0 appends the coin reward wording; any other mode uses the free wording and also
		// retitles the header.
		if(bb_.g_ratingInvitationMode==0){
			t_text=t_startText+c_TextManager.m_rateInvitationWithCoins[bb_director.g_uiLanguageId];
		}else{
			t_text=t_startText+c_UIText.m_rateInvitationFree[bb_director.g_uiLanguageId];
			m_headerLabel.p_setText(c_UIText.m_rate[bb_director.g_uiLanguageId],"");
		}
		float t_lW=0.9f*t_width;
		m_helpLabel=new c_Label().m_Label_new(t_text,bb_.g_thinFont,t_tH,2,false,false,t_lW,0.0f,"");
		m_helpLabel.p_setPosition(t_width*0.5f,t_height*0.4f);
		m_helpLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild(m_helpLabel);
		float[] t_biY=new float[]{0.69f,0.85f};
		String[] t_bTxts=new String[]{c_UIText.m_rate[bb_director.g_uiLanguageId],c_UIText.m_close[bb_director.g_uiLanguageId]};
		int[][] t_bCls=new int[][]{c_ImageManager.m_COLOR_D_RED,c_UIGraphics.m_COLOR_GREY_192};
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i]=new c_SimpleButtonForApp().m_SimpleButtonForApp_new(100.0f,25.0f,t_bTxts[t_i],bb_.g_thinFont,bb_std_lang.emptyIntArray,t_bCls[t_i]);
			// Each button takes the smaller of two factors, fit to 5.5% of the safe height or to
			// 80% of the dialog width. Example: a 100x25 base, safe height 1000 and width 300 give
			// min(2.2, 2.4) = 2.2.
			float t_sc=c_UIGraphics.m_SAFE_HEIGHT()*0.055f/m_buttons[t_i].p_height();
			float t_sc2=t_width*0.8f/m_buttons[t_i].p_width();
			m_buttons[t_i].p_resizeBy2(bb_math.g_Min2(t_sc,t_sc2),true,true);
			m_buttons[t_i].p_setPosition(t_width*0.5f,t_height*t_biY[t_i]);
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_RateUsDialog m_RateUsDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
}
