/*
 * Reads JSON text by recursive descent over a c_JSONTokeniser and holds the static flags that
 * control writing. m_GetJSONDataItem dispatches on a token: a value token returns its item, '{'
 * and '[' go to the object and array readers, and anything else gives null, which every caller
 * passes up. The writer side is m_NewLine and m_EscapeJSON, which the array, object and string
 * items use. m_tabCount is the shared indent depth that those items raise and lower.
 */
package com.valritor.trivia.premium;

class c_JSONData extends Object
{
	static boolean m_humanReadable;
	static int m_tabCount;
	static boolean m_escapeUnicode;
	static boolean m_escapeForwardSlash;
	/**
	 * Parses the first JSON value of the text; null when it is not valid JSON.
	 */
	public static c_JSONDataItem m_ReadJSON(String t_jsonString)
	{
		c_JSONTokeniser t_tokeniser=(new c_JSONTokeniser()).m_JSONTokeniser_new(t_jsonString);
		return m_GetJSONDataItem(t_tokeniser,t_tokeniser.p_NextToken());
	}
	public static c_JSONDataItem m_GetJSONDataItem(c_JSONTokeniser t_tokeniser,c_JSONToken t_token)
	{
		// Type 0 is a finished value, and the tokeniser stores only c_JSONDataItem objects under
		// type 0, so the cast holds.
		if(t_token.m_tokenType==0){
			return (c_JSONDataItem)t_token.m_value;
		}
		if(t_token.m_tokenType=='{'){
			return m_GetJSONObject(t_tokeniser);
		}
		if(t_token.m_tokenType=='['){
			return m_GetJSONArray(t_tokeniser);
		}
		return null;
	}
	public static c_JSONObject m_GetJSONObject(c_JSONTokeniser t_tokeniser)
	{
		c_JSONObject t_obj=(new c_JSONObject()).m_JSONObject_new();
		c_JSONToken t_token=t_tokeniser.p_NextToken();
		if(t_token.m_tokenType=='}'){
			return t_obj;
		}
		// Each member must start with a string key, so a non-string token, or '}' after a comma as
		// in {"a":1,}, ends the loop and the object is rejected.
		while(t_token.m_tokenType==0 && t_token.m_value instanceof c_JSONString){
			String t_name=((c_JSONString)t_token.m_value).m_value;
			// The key must be followed by a colon.
			if(t_tokeniser.p_NextToken().m_tokenType!=':'){
				return null;
			}
			c_JSONDataItem t_item=m_GetJSONDataItem(t_tokeniser,t_tokeniser.p_NextToken());
			if(t_item==null){
				return null;
			}
			t_obj.p_AddItem(t_name,t_item);
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType=='}'){
				return t_obj;
			}
			if(t_token.m_tokenType!=','){
				return null;
			}
			t_token=t_tokeniser.p_NextToken();
		}
		return null;
	}
	public static c_JSONArray m_GetJSONArray(c_JSONTokeniser t_tokeniser)
	{
		c_JSONArray t_array=(new c_JSONArray()).m_JSONArray_new();
		c_JSONToken t_token=t_tokeniser.p_NextToken();
		if(t_token.m_tokenType==']'){
			return t_array;
		}
		// A token after a comma goes straight to m_GetJSONDataItem, which gives null for ']', so
		// [1,] is rejected as well.
		while(true){
			c_JSONDataItem t_item=m_GetJSONDataItem(t_tokeniser,t_token);
			if(t_item==null){
				return null;
			}
			t_array.m_values.p_AddLast(t_item);
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType==']'){
				return t_array;
			}
			if(t_token.m_tokenType!=','){
				return null;
			}
			t_token=t_tokeniser.p_NextToken();
		}
	}
	/**
	 * The break and indent before a member when writing human readable, else nothing.
	 */
	public static String m_NewLine()
	{
		// For example, depth 2 gives a newline followed by two tabs.
		return m_humanReadable?"\n"+"\t".repeat(m_tabCount):"";
	}
	/**
	 * Quotes and escapes a string. Non-ASCII characters become \\uXXXX when m_escapeUnicode is set,
	 * and "/" becomes "\\/" when m_escapeForwardSlash is set.
	 */
	public static String m_EscapeJSON(String t_input)
	{
		StringBuilder t_sb=new StringBuilder("\"");
		for(int t_i=0;t_i<t_input.length();t_i=t_i+1){
			char t_c=t_input.charAt(t_i);
			// The position in the escapable set picks the matching letter from the parallel
			// string, so a newline is written as a backslash and n.
			int t_e="\"\\\b\f\n\r\t".indexOf(t_c);
			if(t_e!=-1){
				t_sb.append('\\').append("\"\\bfnrt".charAt(t_e));
			}else{
				if(t_c=='/' && m_escapeForwardSlash){
					t_sb.append("\\/");
				}else{
					// && binds tighter than ||, so control characters below space are always
					// written as a backslash-u escape with four hex digits (code 1 becomes 0001),
					// and characters above '~' only when m_escapeUnicode is set.
					if(t_c<' ' || t_c>'~' && m_escapeUnicode){
						t_sb.append(String.format("\\u%04x",(int)t_c));
					}else{
						t_sb.append(t_c);
					}
				}
			}
		}
		return t_sb.append('"').toString();
	}
}
