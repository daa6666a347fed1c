package com.valritor.trivia.premium;

/**
 * A finished HTTP request as its callback sees it; the response text is empty when nothing came
 * back.
 */
class c_HttpRequest extends Object
{
	String m_responseText="";
	public final String p_ResponseText()
	{
		return m_responseText;
	}
}
