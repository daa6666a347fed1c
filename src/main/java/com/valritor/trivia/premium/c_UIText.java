/*
 * Holds static per-language UI string tables. c_TitleScene indexes them with
 * bb_director.g_uiLanguageId when it builds its labels.
 */
package com.valritor.trivia.premium;

class c_UIText
{
	static String[] m_language;
	static String[] m_languageLabel;
	static String[] m_play;
	static String[] m_reset;
	static String[] m_eraseWarning;
	static String[] m_cancel;
	static String[] m_loading;
	static String[] m_chooseLevel;
	static String[] m_level;
	static String[] m_nextLevelUnlocked;
	static String[] m_help;
	static String[] m_free;
	static String[] m_solved;
	static String[] m_of;
	static String[] m_bonus;
	static String[] m_rateInvitationStart;
	static String[] m_rateInvitationFree;
	static String[] m_rate;
	static String[] m_close;
	static String[] m_nxt;
	/**
	 * This table is two-dimensional, so each language holds several strings.
	 */
	static String[][] m_bravoText;
}
