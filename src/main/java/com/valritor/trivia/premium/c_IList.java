/*
 * Abstract indexed list: size, get by index and a range check, which is on by default.
 */
package com.valritor.trivia.premium;

abstract class c_IList extends c_ICollection
{
	boolean m_rangeChecking=true;
	public final c_IList m_IList_new()
	{
		return this;
	}
	public abstract int p_Size();
	public abstract void p_RangeCheck(int t_index);
	public abstract Object p_Get2(int t_index);
}
