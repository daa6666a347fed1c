/*
 * A growable stack of c_IAsyncEventSource values. Push appends, Get reads by index, and RemoveEach
 * compacts out matches while keeping the order.
 */
package com.valritor.trivia.premium;

class c_Stack2 extends Object
{
	static c_IAsyncEventSource m_NIL;
	c_IAsyncEventSource[] m_data=new c_IAsyncEventSource[0];
	int m_length=0;
	public final c_Stack2 m_Stack_new()
	{
		return this;
	}
	public final int p_Length()
	{
		return m_length;
	}
	public final c_IAsyncEventSource p_Get(int t_index)
	{
		return m_data[t_index];
	}
	public final void p_Push(c_IAsyncEventSource t_value)
	{
		if(m_length==m_data.length){
			// The capacity grows to twice the length plus 10: the first push makes room for 10,
			// and a full 10 grows to 30.
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	/**
	 * Removes every entry equal to t_value, keeping the others in order; freed slots hold m_NIL.
	 */
	public final void p_RemoveEach(c_IAsyncEventSource t_value)
	{
		int t_j=0;
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			// The comparison is by reference, so only that same object is removed.
			if(m_data[t_i]!=t_value){
				m_data[t_j]=m_data[t_i];
				t_j+=1;
			}
		}
		for(int t_i2=t_j;t_i2<m_length;t_i2=t_i2+1){
			m_data[t_i2]=m_NIL;
		}
		m_length=t_j;
	}
}
