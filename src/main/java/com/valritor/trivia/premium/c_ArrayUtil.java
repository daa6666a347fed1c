package com.valritor.trivia.premium;

class c_ArrayUtil extends Object
{
	/**
	 * Element-wise comparison: two nulls are equal, one null is not.
	 */
	public static boolean m_areEqual(int[] t_a,int[] t_b)
	{
		return java.util.Arrays.equals(t_a,t_b);
	}
}
