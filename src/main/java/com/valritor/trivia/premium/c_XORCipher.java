/*
 * Holds one static string field, m_keyq, and declares no methods.
 */
package com.valritor.trivia.premium;

class c_XORCipher
{
	static String m_keyq;
}
