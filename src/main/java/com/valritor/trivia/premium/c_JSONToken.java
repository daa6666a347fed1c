package com.valritor.trivia.premium;

/**
 * m_tokenType is the character of a structural token ({ } [ ] : ,), 0 for a value (m_value holds
 * its c_JSONDataItem), or -1 at the end of the text or on bad input.
 */
class c_JSONToken extends Object
{
	static c_JSONToken m_reusableToken;
	int m_tokenType=0;
	Object m_value=null;
	public final c_JSONToken m_JSONToken_new(int t_tokenType,Object t_value)
	{
		m_tokenType=t_tokenType;
		m_value=t_value;
		return this;
	}
	/**
	 * Refills the one shared token, so a token is valid only until the next one is made.
	 */
	public static c_JSONToken m_CreateToken(int t_tokenType,Object t_value)
	{
		return m_reusableToken.m_JSONToken_new(t_tokenType,t_value);
	}
}
