/*
 * Puzzle list over a java ArrayList, usable as a queue through p_GetFirst and p_RemoveFirst.
 */
package com.valritor.trivia.premium;

class c_ArrayList12 extends Object
{
	java.util.ArrayList<c_PuzzleData> m_elements=new java.util.ArrayList<>();
	public final c_ArrayList12 m_ArrayList_new()
	{
		return this;
	}
	public final int p_Size()
	{
		return m_elements.size();
	}
	public final c_PuzzleData p_Get2(int t_index)
	{
		return m_elements.get(t_index);
	}
	public final boolean p_Add(c_PuzzleData t_o)
	{
		return m_elements.add(t_o);
	}
	public final c_PuzzleData p_GetFirst()
	{
		// Throws IndexOutOfBoundsException on an empty list, as p_RemoveFirst does.
		return m_elements.get(0);
	}
	public final c_PuzzleData p_RemoveFirst()
	{
		// Shifts the remaining puzzles down by one index.
		return m_elements.remove(0);
	}
}
