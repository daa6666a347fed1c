package com.valritor.trivia.premium;

class c_UIGraphics
{
	static int[] m_COLOR_WHITE;
	static int[] m_COLOR_BLACK;
	static int[] m_COLOR_GREY_48;
	static int[] m_COLOR_GREY_64;
	static int[] m_COLOR_GREY_80;
	static int[] m_COLOR_GREY_96;
	static int[] m_COLOR_GREY_128;
	static int[] m_COLOR_GREY_160;
	static int[] m_COLOR_GREY_192;
	static int[] m_COLOR_GREY_224;
	static int[] m_COLOR_GREY_248;
	/**
	 * Insets of the unsafe screen edges in the order left, right, top, bottom; empty means none.
	 */
	static float[] m_SAFE_MARGINS;
	public static float m_SAFE_TOP(){
		return bb_std_lang.length(m_SAFE_MARGINS)>3?m_SAFE_MARGINS[2]:0.0f;
	}
	public static float m_SAFE_BOTTOM(){
		return bb_std_lang.length(m_SAFE_MARGINS)>3?m_SAFE_MARGINS[3]:0.0f;
	}
	public static float m_SAFE_HEIGHT(){
		return bb_app.g_DeviceHeight()-m_SAFE_TOP()-m_SAFE_BOTTOM();
	}
}
