/*
 * A JSON array whose items are kept in insertion order in a c_List; its text form is its JSON
 * form.
 */
package com.valritor.trivia.premium;

class c_JSONArray extends c_JSONDataItem
{
	c_List m_values=(new c_List()).m_List_new();
	public final c_JSONArray m_JSONArray_new()
	{
		return this;
	}
	public final String p_ToString()
	{
		return p_ToJSONString();
	}
	public final String p_ToJSONString()
	{
		StringBuilder t_sb=new StringBuilder("[");
		c_JSONData.m_tabCount+=1;
		c_Enumerator t_e=m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			// A length above 1 means more than the opening bracket is in the buffer, so a comma
			// goes before every item but the first.
			if(t_sb.length()>1){
				t_sb.append(",");
			}
			t_sb.append(c_JSONData.m_NewLine()).append(t_e.p_NextObject().p_ToJSONString());
		}
		// The depth is restored before the closing newline, so the closing bracket lines up with
		// the opening line's indent.
		c_JSONData.m_tabCount-=1;
		return t_sb.append(c_JSONData.m_NewLine()).append("]").toString();
	}
}
