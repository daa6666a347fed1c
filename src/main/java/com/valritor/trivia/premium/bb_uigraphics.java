/*
 * Static slots for the small and bold bitmap fonts that the interface shares.
 */
package com.valritor.trivia.premium;

class bb_uigraphics
{
	static c_BitmapFont g_smallFont;
	static c_BitmapFont g_boldFont;
}
