/*
 * A JSON object whose members live in a c_StringMap keyed by name. The typed getters convert
 * through the item's own p_ToInt, p_ToFloat, p_ToBool or p_ToString. A member of the wrong kind
 * that is present therefore gives 0 or false, not the default.
 */
package com.valritor.trivia.premium;

class c_JSONObject extends c_JSONDataItem
{
	c_StringMap m_values=(new c_StringMap()).m_StringMap_new();
	public final c_JSONObject m_JSONObject_new()
	{
		return this;
	}
	public final void p_AddPrim2(String t_name,int t_value)
	{
		m_values.p_Set(t_name,(new c_JSONInteger()).m_JSONInteger_new(t_value));
	}
	public final void p_AddItem(String t_name,c_JSONDataItem t_dataItem)
	{
		m_values.p_Set(t_name,t_dataItem);
	}
	/**
	 * Null when the name is absent; the typed getters below give their default then.
	 */
	public final c_JSONDataItem p_GetItem(String t_name)
	{
		return m_values.p_Get(t_name);
	}
	public final String p_GetItem2(String t_name,String t_defaultValue)
	{
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		// A member that is not a string gives its text, so an integer 12 gives "12".
		return t_item!=null?t_item.p_ToString():t_defaultValue;
	}
	public final int p_GetItem3(String t_name,int t_defaultValue)
	{
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		return t_item!=null?t_item.p_ToInt():t_defaultValue;
	}
	public final float p_GetItem4(String t_name,float t_defaultValue)
	{
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		return t_item!=null?t_item.p_ToFloat():t_defaultValue;
	}
	public final boolean p_GetItem5(String t_name,boolean t_defaultValue)
	{
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		return t_item!=null?t_item.p_ToBool():t_defaultValue;
	}
	public final String p_ToString()
	{
		return p_ToJSONString();
	}
	/**
	 * Members in key order.
	 */
	public final String p_ToJSONString()
	{
		StringBuilder t_sb=new StringBuilder("{");
		c_JSONData.m_tabCount+=1;
		c_NodeEnumerator t_e=m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_Node t_node=t_e.p_NextObject();
			// This is the same comma rule as arrays: a buffer holding only the opening brace means
			// the first member.
			if(t_sb.length()>1){
				t_sb.append(",");
			}
			// Keys go through m_EscapeJSON, so they are quoted and escaped like string values.
			t_sb.append(c_JSONData.m_NewLine()).append(c_JSONData.m_EscapeJSON(t_node.m_key)).append(":").append(t_node.m_value.p_ToJSONString());
		}
		c_JSONData.m_tabCount-=1;
		return t_sb.append(c_JSONData.m_NewLine()).append("}").toString();
	}
}
