package com.RenveRex.SpikeDislike3_I15;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

// Stand-in for the engine runtime's app module: the drawing surface, the clock, the update rate and
// the saved state, a text file whose path is the system property game.save (by default
// .ballgame/state.txt under the user's home).
class bb_app{
	static long g_startTime=System.currentTimeMillis();
	static int g_updateRate=60;
	static int g_DeviceWidth(){
		return bb_host.g_surface.getWidth();
	}
	static int g_DeviceHeight(){
		return bb_host.g_surface.getHeight();
	}
	static int g_Millisecs(){
		return (int)(System.currentTimeMillis()-g_startTime);
	}
	static int g_SetUpdateRate(int t_hertz){
		g_updateRate=t_hertz;
		return 0;
	}
	static Path g_SavePath(){
		return Paths.get(System.getProperty("game.save",Paths.get(System.getProperty("user.home"),".ballgame","state.txt").toString()));
	}
	static int g_SaveState(String t_state){
		try{
			Path t_path=g_SavePath().toAbsolutePath();
			Files.createDirectories(t_path.getParent());
			Files.write(t_path,t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_e){
			bb_std_lang.print("Saving failed: "+t_e);
		}
		return 0;
	}
	static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(g_SavePath()),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
}
