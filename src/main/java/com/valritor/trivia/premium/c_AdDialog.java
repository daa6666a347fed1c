/*
 * Popup with download and pause buttons. After the base popup has had the input, a tap on either
 * button plays a sound, hides the dialog and reports button 0 or 1 to the callback.
 */
package com.valritor.trivia.premium;

class c_AdDialog extends c_Popup{
	c_SimpleButtonForApp m_downloadButton;
	c_Label m_pauseButton;
	public c_AdDialog(){
		this.m_downloadButton=null;
		this.m_pauseButton=null;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(this.m_downloadButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_show(false);
				this.m_callback.p_onButtonPressed(this,0);
				return true;
			}
			if(this.m_pauseButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_show(false);
				this.m_callback.p_onButtonPressed(this,1);
				return true;
			}
		}
		return false;
	}
}
