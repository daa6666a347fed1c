package com.valritor.trivia.premium;

/**
 * A JSON value. Conversions a kind does not support give 0 or false.
 */
abstract class c_JSONDataItem extends Object
{
	public int p_ToInt()
	{
		return 0;
	}
	public float p_ToFloat()
	{
		return 0.0f;
	}
	public boolean p_ToBool()
	{
		return false;
	}
	public abstract String p_ToString();
	public String p_ToJSONString()
	{
		return p_ToString();
	}
}
