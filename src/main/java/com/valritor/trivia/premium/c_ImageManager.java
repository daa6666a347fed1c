/*
 * Global night mode flag and colour arrays, palettes included, held as static fields for the UI.
 */
package com.valritor.trivia.premium;

class c_ImageManager
{
	static boolean m_isNightMode;
	static int[] m_COLOR_D_RED;
	static int[] m_COLOR_D_ORANGE;
	static int[] m_COLOR_D_YELLOW;
	static int[] m_COLOR_D_GREEN;
	static int[] m_COLOR_D_BLUE;
	static int[] m_COLOR_D_PURPLE;
	static int[][] m_D_PALETTE;
	static int[][] m_PALETTE;
}
