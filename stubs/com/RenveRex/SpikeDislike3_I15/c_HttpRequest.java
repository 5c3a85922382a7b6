package com.RenveRex.SpikeDislike3_I15;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// Stand-in for the engine runtime's HTTP request: p_Send runs it on a background thread with the
// JDK's HttpURLConnection (so http.proxyHost and http.proxyPort apply), and bb_asyncevent hands the
// finished request to its listener on the game's thread.
class c_HttpRequest{
	String m_method="";
	String m_url="";
	c_IOnHttpRequestComplete m_listener=null;
	volatile int m_status=-1;
	volatile String m_text="";
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_listener){
		m_method=t_method;
		m_url=t_url;
		m_listener=t_listener;
		return this;
	}
	public final int p_Send(){
		Thread t_thread=new Thread(()->{
			try{
				HttpURLConnection t_con=(HttpURLConnection)new URL(m_url).openConnection();
				t_con.setRequestMethod(m_method);
				t_con.setConnectTimeout(5000);
				t_con.setReadTimeout(5000);
				int t_status=t_con.getResponseCode();
				InputStream t_in=t_status<400 ? t_con.getInputStream() : t_con.getErrorStream();
				m_text=t_in==null ? "" : new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
				m_status=t_status;
			}catch(Exception t_e){
				// A failed request reports status -1 and an empty reply.
				m_status=-1;
				m_text="";
			}
			bb_asyncevent.g_done.add(this);
		});
		t_thread.setDaemon(true);
		t_thread.start();
		return 0;
	}
	public final int p_Status(){
		return m_status;
	}
	public final String p_ResponseText(){
		return m_text;
	}
}
