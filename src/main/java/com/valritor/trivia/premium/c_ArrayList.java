/*
 * Growable list that keeps its elements in an array plus a size count; only the first size slots
 * are in use. The default capacity is 10. The collection constructor takes the collection's array
 * as its storage and sets size to that array's length.
 */
package com.valritor.trivia.premium;

class c_ArrayList extends c_IList{
	Object[] m_elements;
	int m_size;
	public final c_ArrayList m_ArrayList_new(){
		super.m_IList_new();
		this.m_elements=new Object[10];
		return this;
	}
	public final c_ArrayList m_ArrayList_new2(int t_initialCapacity){
		super.m_IList_new();
		bb_assert.g_AssertGreaterThanOrEqualInt(t_initialCapacity,0,"ArrayList.New: Illegal Capacity:");
		this.m_elements=new Object[t_initialCapacity];
		return this;
	}
	public final c_ArrayList m_ArrayList_new3(c_ICollection t_collection){
		super.m_IList_new();
		this.m_elements=t_collection.p_ToArray();
		this.m_size=bb_std_lang.length(this.m_elements);
		return this;
	}
	@Override public final int p_Size(){
		return this.m_size;
	}
	@Override public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=this.m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(this.m_size));
		}
	}
	/**
	 * Bounds are checked only when range checking is on, and the element is cast to a scene.
	 */
	@Override public final c_Scene p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_Scene.class, this.m_elements[t_index]);
	}
	public final Object[] p_ToArray(){
		Object[] t_t=new Object[this.m_size];
		for(int t_i=0;t_i<this.m_size;t_i=t_i+1){
			t_t[t_i]=this.m_elements[t_i];
		}
		return t_t;
	}
}
