package com.valritor.trivia.premium;

class c_WordInfoComparator extends c_IComparator
{
	public final c_WordInfoComparator m_WordInfoComparator_new()
	{
		super.m_IComparator_new();
		return this;
	}
	public final int p_Compare3(Object t_lhs,Object t_rhs)
	{
		// Orders by place in the question; the answer, at -1, comes first.
		return bb_std_lang.as(c_WordInfo.class, t_lhs).m_posInQuestion-bb_std_lang.as(c_WordInfo.class, t_rhs).m_posInQuestion;
	}
}
