/*
 * Receives popup button presses and requests to show or hide the dialog shade.
 */
package com.valritor.trivia.premium;

interface c_IDialogCallback
{
	public void p_onButtonPressed(c_Popup t_popup,int t_buttonId);
	public void p_showDialogShade(boolean t_show);
}
