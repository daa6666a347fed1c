/*
 * Orders c_Node2d objects by ascending zOrder, so lhs 2 against rhs 5 gives -3.
 */
package com.valritor.trivia.premium;

class c_NodeComparator extends c_IComparator
{
	public final c_NodeComparator m_NodeComparator_new()
	{
		super.m_IComparator_new();
		return this;
	}
	public final int p_Compare3(Object t_lhs,Object t_rhs)
	{
		return bb_std_lang.as(c_Node2d.class, t_lhs).p_zOrder()-bb_std_lang.as(c_Node2d.class, t_rhs).p_zOrder();
	}
}
