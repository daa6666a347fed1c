package com.valritor.trivia.premium;

/**
 * m_modCount counts structural changes, for the fail-fast c_ListEnumerator.
 */
abstract class c_IList4 extends Object
{
	int m_modCount=0;
	public abstract int p_Size();
	public abstract c_Node2d p_Get2(int t_index);
}
