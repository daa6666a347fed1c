/*
 * Holds static string tables as fields and declares no methods.
 */
package com.valritor.trivia.premium;

class c_TextManager
{
	static String[][] m_hbBigText;
	static String[][] m_hbSmallText;
	static String[][] m_tutorialText;
	static String[] m_rateInvitationWithCoins;
}
