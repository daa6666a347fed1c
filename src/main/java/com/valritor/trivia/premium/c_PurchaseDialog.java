/*
 * Popup of coin buttons: touching an enabled button hides the dialog and reports that button's own
 * m_index, not its array position, to the callback.
 */
package com.valritor.trivia.premium;

class c_PurchaseDialog extends c_Popup
{
	/**
	 * Starts empty, so only the base popup's close handling acts until buttons are assigned.
	 */
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[0];
	public final boolean p_receiveInput()
	{
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					m_callback.p_onButtonPressed(this,m_buttons[t_i].m_index);
					return true;
				}
			}
		}
		return false;
	}
}
