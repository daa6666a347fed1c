/*
 * Static holder for a font height multiplier; nothing in this class assigns it.
 */
package com.valritor.trivia.premium;

class bb_textmanager
{
	static float g_FONT_HEIGHT_MULTIPLIER;
}
