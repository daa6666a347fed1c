/*
 * The JSON null value; it is written as null and converts to 0 or false.
 */
package com.valritor.trivia.premium;

class c_JSONNull extends c_JSONDataItem
{
	public final String p_ToString()
	{
		return "null";
	}
}
