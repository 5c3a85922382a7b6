package com.RenveRex.SpikeDislike3_I15;

import java.util.ArrayList;

// Stand-in for the engine runtime's string stack.
class c_StringStack{
	ArrayList<String> m_items=new ArrayList<String>();
	public final c_StringStack m_StringStack_new2(){
		return this;
	}
	public final int p_Push7(String t_value){
		m_items.add(t_value);
		return 0;
	}
	public final String p_Join(String t_separator){
		return String.join(t_separator,m_items);
	}
}
