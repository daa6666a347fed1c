/*
 * Popup with one coin-priced help option for each big-text entry in the current UI language. Costs
 * come in through p_setItemCosts, and p_updateButtonStatus enables only the options the player can
 * afford. Touching an enabled option hides the dialog and reports the option's position to the
 * callback.
 */
package com.valritor.trivia.premium;

class c_PictureHelpDialog extends c_Popup
{
	/**
	 * Both arrays are sized when the object is created, from the text table of the UI language
	 * current at that moment.
	 */
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[bb_std_lang.length(c_TextManager.m_hbBigText[bb_director.g_uiLanguageId])];
	/**
	 * Starts all zero, so the buttons show cost 0 until p_setItemCosts runs.
	 */
	int[] m_cost=new int[bb_std_lang.length(c_TextManager.m_hbBigText[bb_director.g_uiLanguageId])];
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback)
	{
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		float t_buttonWidth=t_width*0.95f;
		float t_buttonHeight=t_buttonWidth*0.23f;
		// For example, width 400 gives buttons of 380 by 87.4, spaced 100.51 apart from top to
		// top.
		float t_buttonGap=t_buttonHeight*1.15f;
		// centre the button column vertically below the header
		float t_freeSpace=(t_height-m_headerBg.p_bottom())-t_buttonHeight-t_buttonGap*(bb_std_lang.length(m_buttons)-1);
		// With the header bottom at 60, height 600 and three buttons, free space is
		// 540-87.4-201.02=251.58, so the first button's top sits at 185.79.
		float t_py=m_headerBg.p_bottom()+t_freeSpace*0.5f;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i]=(new c_MenuButtonWithCoins()).m_MenuButtonWithCoins_new(t_i,t_buttonWidth,t_buttonHeight,c_ImageManager.m_PALETTE[t_i],c_TextManager.m_hbBigText[bb_director.g_uiLanguageId][t_i],c_TextManager.m_hbSmallText[bb_director.g_uiLanguageId][t_i],this.m_cost[t_i],false,"");
			m_buttons[t_i].p_setAnchorPoint(0.5f,0.0f);
			m_buttons[t_i].p_setPosition(t_width*0.5f,t_py);
			t_py+=t_buttonGap;
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new2()
	{
		super.m_Popup_new2();
		return this;
	}
	/**
	 * Keeps the given array itself, which needs an entry for each button because later status
	 * checks read it.
	 */
	public final void p_setItemCosts(int[] t_costs)
	{
		this.m_cost=t_costs;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(t_costs[t_i],true,"");
		}
	}
	/**
	 * Compares against the current coin count, so an option costing exactly the coin total stays
	 * enabled.
	 */
	public final void p_updateButtonStatus()
	{
		int t_coins=c_Data.m_getCoinCount();
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setEnabled(t_coins>=m_cost[t_i]);
		}
	}
	/**
	 * Base popup handling runs first, so a locked or closing dialog swallows touches; after that,
	 * the first enabled button under the touch wins.
	 */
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
					m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
}
