package com.RenveRex.SpikeDislike3_I15;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

// Stand-in for the game's own housecall server, which is not rebuilt: it listens on the port given
// on its command line and answers GET /housecall.php with 200 and a short text built from the query
// it got; anything else gets 404. The game reaches it through the JDK's proxy settings
// (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT).
public class bb_housecall{
	static HttpServer g_Start(int t_port) throws IOException{
		HttpServer t_server=HttpServer.create(new InetSocketAddress("127.0.0.1",t_port),0);
		t_server.createContext("/",t_ex->{
			String t_query=t_ex.getRequestURI().getQuery();
			byte[] t_body=new byte[0];
			int t_status=404;
			if(t_ex.getRequestMethod().equals("GET") && t_ex.getRequestURI().getPath().equals("/housecall.php")){
				t_status=200;
				t_body=("hello "+(t_query==null ? "" : t_query)).getBytes(StandardCharsets.UTF_8);
			}
			t_ex.sendResponseHeaders(t_status,t_body.length==0 ? -1 : t_body.length);
			t_ex.getResponseBody().write(t_body);
			t_ex.close();
		});
		t_server.start();
		return t_server;
	}
	public static void main(String[] t_args) throws IOException{
		g_Start(Integer.parseInt(t_args[0]));
		System.out.println("Housecall stand-in listening on 127.0.0.1:"+t_args[0]);
	}
}
