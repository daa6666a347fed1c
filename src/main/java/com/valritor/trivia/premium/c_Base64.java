/*
 * Holds a static int table and an alphabet string; neither is assigned here.
 */
package com.valritor.trivia.premium;

class c_Base64
{
	static int[] m_toInt;
	static String m_ALPHABET;
}
