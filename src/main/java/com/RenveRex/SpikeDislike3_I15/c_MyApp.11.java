package com.RenveRex.SpikeDislike3_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
  int m_AltTheme;
  int m_WorldGfx;
  int m_n;
  int m_t;
  int[] m_SetLong= new int[512];
  int[] m_SetTarget= new int[512];
  int m_GameType;
  int[] m_Set= new int[25];
  int[] m_High= new int[25000];
  int m_c;
  int m_w;
  int m_b;
  int m_h;
  int m_Remisc;
  int m_r;
  int m_Orientation;
  int m_a;
  int m_ScreenshotMode;
  int m_mdAll;
  int m_mdis;
  int m_kdis;
  int m_y;
  int m_q;
  int m_x;
  float[] m_plr=new float[512];
  int m_m;
  int m_f;
  int m_l;
  int m_u;
  int m_i;
  int m_GamePlayType;
  int m_TrailOn;
  int m_BallWide;
  int m_BallHigh;
  int m_BallAnim;
  float m_DeepFloor;
  int m_CanBack;
  int m_e;
  float m_ControlX;
  float m_Speed_Move;
  float m_Speed_Bounce;
  float m_Speed_Gravity;
  int m_SCombo;
  int m_Started;
  int m_EndofGame;
  float m_scrx;
  float m_aimx;
  float m_scry;
  float m_aimy;
  float m_FauxLight;
  int m_floorAt;
  int m_d;
  int m_floorAtTrue;
  float m_ComboTick;
  float m_WasComboTick;
  int m_Combo;
  int m_Score;
  int m_GoalAt;
  int m_GoalTarget;
  int m_s;
  int m_LevelStyle;
  int m_Goal;
  float[] m_SuperStar=new float[500];
  int m_WasMills;
  float[] m_grid=new float[52000];
  int m_BestCombo;
  int m_BestSCombo;
  int m_SFTo;
  float[] m_ScoreFloat=new float[100];
  int m_Knockup;
  int m_SheepWon;
  int m_SheepAt;
  int m_SheepRndA;
  int m_SheepRndB;
  int m_SheepRndC;
  int m_ShowNumber;
  int m_Fanfare;
  int m_Complete;
  int m_plend;
  int m_ShowScore;

    /**
     * Runs one frame of ball play: it reads input, moves the camera, draws the floor rows, stars,
     * trail, ball and spikes, resolves pickups and hits, then draws the HUD. Most state sits in
     * m_plr slots that persist between frames, so the order of the steps matters. It always
     * returns 0.
     */
    public final int p_Game_Ball(){
    p_DoBG(-123,-123,-123,-123.0f);
    p_AnalogueControl();
    p_ResetDraw();
    this.m_plr[3]=0.0f;
    this.m_a=this.m_mdAll;
    // World 16 draws mirrored (see p_FlipScreen below), so forward is read from the other
    // direction key and from negative stick X.
    if(this.m_WorldGfx!=16){
    this.m_a=this.m_a+p_PlayKey(5,1,0)+p_PlayKey(10,1,0);
    if(this.m_ControlX>0.5f){
    this.m_a=1;
    }
    }
    if(this.m_WorldGfx==16){
    this.m_a=this.m_a+p_PlayKey(3,1,0)+p_PlayKey(10,1,0);
    if(this.m_ControlX<-0.5f){
    this.m_a=1;
    }
    }
    // In worlds 63 and 21, m_plr[97] latches a press, so holding the button gives only one flap.
    // Letting go clears the latch.
    if(this.m_a==0 && (this.m_WorldGfx==63 || this.m_WorldGfx==21)){
    this.m_plr[97]=0.0f;
    }
    if(this.m_a!=0 && this.m_WorldGfx!=63 && this.m_WorldGfx!=21){
    this.m_plr[3]=this.m_Speed_Move;
    }
    // A flap is allowed only near the floor (height under 0.5) and only once per press.
    if(this.m_a!=0 && (this.m_WorldGfx==63 || this.m_WorldGfx==21) && this.m_plr[2]<0.5f && this.m_plr[97]==0.0f){
    this.m_plr[24]=-this.m_Speed_Bounce;
    this.m_plr[97]=1.0f;
    }
    if(this.m_WorldGfx==63 && this.m_a==0){
    this.m_plr[24]=this.m_plr[24]+this.m_Speed_Gravity;
    }
    if(this.m_WorldGfx==21 && this.m_a==0){
    this.m_plr[24]=this.m_plr[24]+this.m_Speed_Gravity*2.0f;
    }
    // Worlds 63 and 21 always creep forward at 35% of the move speed, whether or not input is
    // held.
    if(this.m_WorldGfx==63 || this.m_WorldGfx==21){
    this.m_plr[3]=this.m_Speed_Move*0.35f;
    }
    if(this.m_GamePlayType==1){
    this.m_plr[3]=this.m_Speed_Move;
    }
    if(this.m_CanBack==1){
    if(p_PlayKey(3,1,0)!=0 || p_PlayKey(12,1,0)!=0){
    this.m_plr[3]=-this.m_Speed_Move;
    }
    if(this.m_ControlX<-0.5f){
    this.m_plr[3]=-this.m_Speed_Move;
    }
    }
    // World 5 never fully stops: with no input it drifts at 15% speed, and its super combo is
    // reset.
    if(this.m_WorldGfx==5 && this.m_plr[3]==0.0f){
    this.m_plr[3]=this.m_Speed_Move*0.15f;
    this.m_SCombo=0;
    }
    // These zeroing steps come last, so input disabling, the intro (m_Started below 120) and game
    // over all override any speed chosen above.
    if(this.m_kdis!=0 || this.m_mdis!=0){
    this.m_plr[3]=0.0f;
    }
    if(this.m_Started<120){
    this.m_plr[3]=0.0f;
    }
    if(this.m_EndofGame!=0){
    this.m_plr[3]=0.0f;
    }
    // The camera closes 1/8 of the gap to its aim each frame. A gap of 80 moves it 10 now and 8.75
    // next frame. The step is kept in m_plr[25]/[26] so the stars and misc layers can scroll with
    // it.
    float t_dx=(this.m_scrx-this.m_aimx)/8.0f;
    this.m_plr[25]=t_dx;
    float t_dy=(this.m_scry-this.m_aimy)/8.0f;
    this.m_plr[26]=t_dy;
    this.m_scrx-=t_dx;
    this.m_scry-=t_dy;
    this.m_FauxLight=1.0f;
    if(this.m_WorldGfx==4){
    this.m_FauxLight=this.m_plr[27];
    }
    if(this.m_FauxLight>1.0f){
    this.m_FauxLight=1.0f;
    }
    // m_plr[27] eases toward m_plr[28] by 1/24 of the gap each frame. m_plr[28] decays by 0.04 per
    // frame down to 0.15 and is raised to 1.5 on each bounce, so world 4 flashes bright on landing
    // and dims between landings.
    this.m_plr[27]=this.m_plr[27]-(this.m_plr[27]-this.m_plr[28])/24.0f;
    this.m_plr[28]=this.m_plr[28]-0.04f;
    if(this.m_plr[28]<0.15f){
    this.m_plr[28]=0.15f;
    }
    if(this.m_WorldGfx==9){
    for(this.m_y=-64;this.m_y<=bb_.g_jscrh+64.0f;this.m_y+=32){
    this.m_t=(int)(this.m_y+this.m_scrx/12.0f);
    this.m_r=(int)(this.m_y/2-this.m_scrx/16.0f);
    this.m_q=(int)(this.m_y/3+this.m_scrx/20.0f);
    p_SetCol(90.0f+bb_math.g_Abs2((float)Math.sin(this.m_t*bb_std_lang.D2R)*70.0f),90.0f-(float)Math.cos(this.m_r*bb_std_lang.D2R)*70.0f,90.0f+(float)Math.cos(this.m_q*bb_std_lang.D2R)*70.0f,-3717.0f);
    p_Rect(-64.0f,(float)(this.m_y),bb_.g_jscrw+128.0f,32.0f);
    }
    }
    if(this.m_WorldGfx==14){
    p_Bend((float)Math.sin(this.m_scrx/2.0f*bb_std_lang.D2R)*0.025f,0.0f);
    for(this.m_y=-128;this.m_y<=bb_.g_jscrh+128.0f;this.m_y+=32){
    this.m_t=(int)(this.m_y+this.m_scrx/3.0f);
    this.m_r=(int)(this.m_y/2-this.m_scrx/5.0f);
    this.m_q=(int)(this.m_y/3+this.m_scrx/6.0f);
    p_SetCol(90.0f+bb_math.g_Abs2((float)Math.sin(this.m_t*bb_std_lang.D2R)*70.0f),90.0f-(float)Math.cos(this.m_r*bb_std_lang.D2R)*70.0f,90.0f+(float)Math.cos(this.m_q*bb_std_lang.D2R)*70.0f,-3717.0f);
    p_Rect(-64.0f,(float)(this.m_y),bb_.g_jscrw+128.0f,32.0f);
    }
    p_Bend(0.0f,0.0f);
    }
    this.m_m=352;
    // The floor sits 352 px above the screen bottom, capped at 64. A 480-high screen gives 128,
    // which is capped to 64. Landscape (orientation 0) then adds 96.
    this.m_floorAt=(int)(bb_.g_jscrh-this.m_m);
    if(this.m_floorAt>64){
    this.m_floorAt=64;
    }
    if(this.m_Orientation==0){
    this.m_floorAt=this.m_floorAt+96;
    }
    // m_b is the number of 64 px rows above the floor, and t_fa is the per-row parallax step. For
    // example, a 480-high screen with a floor at 160 gives m_b 5 and t_fa 0.22.
    this.m_b=(int)((bb_.g_jscrh-this.m_floorAt)/64.0f);
    this.m_m=(int)(bb_.g_jscrh/64.0f+5.0f);
    float t_fa=1.1f/this.m_b;
    if(this.m_WorldGfx==16){
    p_FlipScreen();
    }
    p_ResetDraw();
    float t_tiltX=0.0f;
    float t_tiltY=0.0f;
    int t_Bendy=0;
    if(this.m_WorldGfx==2){
    t_tiltX=0.15f;
    t_tiltY=0.0f;
    t_Bendy=1;
    }
    if(this.m_WorldGfx==3){
    t_tiltX=0.025f;
    t_tiltY=0.0f;
    t_Bendy=1;
    }
    if(this.m_WorldGfx==10){
    t_tiltX=-0.05f;
    t_tiltY=0.0f;
    t_Bendy=1;
    }
    // World 20 tilts toward m_plr[34] by 1/180 of the gap per frame. Each pickup streak flips the
    // sign of m_plr[34] and clamps it to ±0.2.
    if(this.m_WorldGfx==20){
    this.m_plr[35]=this.m_plr[35]-(this.m_plr[35]-this.m_plr[34])/180.0f;
    p_Text(100.0f,100.0f,String.valueOf(this.m_plr[35])+":"+String.valueOf(this.m_plr[34]),0.0f,0.0f,0);
    t_tiltX=this.m_plr[35];
    t_tiltY=0.0f;
    t_Bendy=1;
    }
    if(t_Bendy==1){
    p_Bend(t_tiltX,t_tiltY);
    }
    float t_ft2=0.0f;
    p_SetSize(2.0f,-3717.0f);
    float t_fp;
    float t_dx1;
    for(this.m_d=-1;this.m_d<=this.m_b-1;this.m_d++){
    // Back rows scroll slower the further they are above the floor. For d = m_b-1 the factor is
    // (1.1-t_fa)*0.5. The world checks after this force a flat factor, and m_Set[7] set to 1
    // disables parallax.
    t_fp=(1.1f-(this.m_b-this.m_d)*t_fa)*0.5f;
    if(t_Bendy==1){
    t_fp=0.5f;
    }
    if(this.m_WorldGfx==9){
    t_fp=0.75f;
    }
    if(this.m_WorldGfx==14){
    t_fp=0.5f;
    }
    if(this.m_WorldGfx==18){
    t_fp=0.95f;
    }
    if(this.m_Set[7]==1){
    t_fp=1.0f;
    }
    float t_fm=this.m_plr[11]*t_fp%1024.0f;
    t_ft2=0.0f;
    if(this.m_WorldGfx==8){
    t_ft2=(float)Math.sin((this.m_d*32+bb_app.g_Millisecs()/8.0f)*bb_std_lang.D2R)*16.0f;
    }
    // The scroll is wrapped to 1024. Two copies are drawn 1024 apart at line 272, so the strip
    // tiles with no gap.
    t_dx1=(-this.m_scrx+t_ft2)*t_fp%1024.0f;
    float t_dy1=this.m_d*64-32;
    // The +100 keeps the parity non-negative for d = -1, so frames 0 and 1 alternate by row.
    this.m_i=(this.m_d+100)%2;
    if(this.m_d==this.m_b){
    this.m_i=2;
    }
    if(this.m_d>this.m_b){
    this.m_i=3;
    }
    t_dx1=t_dx1+256.0f;
    p_Alpha(this.m_FauxLight);
    if(this.m_WorldGfx==9){
    p_Alpha(0.35f);
    }
    if(this.m_WorldGfx==14){
    p_Alpha(0.6f);
    }
    p_DrawImg(2,t_dx1,t_dy1,this.m_i);
    p_DrawImg(2,1024.0f+t_dx1,t_dy1,this.m_i);
    }
    p_ResetDraw();
    if(this.m_Set[7]==0){
    if(this.m_WorldGfx!=7 && this.m_WorldGfx!=8 && this.m_WorldGfx!=10 && this.m_WorldGfx!=11){
    p_DoStars(this.m_plr[25]*0.5f+0.05f,this.m_plr[26]);
    }
    if(this.m_WorldGfx==8){
    p_DoStars(this.m_plr[25]*0.75f+0.05f,this.m_plr[26]-1.0f);
    }
    if(this.m_WorldGfx==10){
    p_DoStars(this.m_plr[25]*0.75f+0.05f,this.m_plr[26]+1.0f);
    }
    if(this.m_WorldGfx==11){
    p_DoStars(this.m_plr[25]*0.75f+0.05f,this.m_plr[26]+0.25f);
    }
    }
    if(this.m_Set[7]==1){
    if(this.m_WorldGfx!=7 && this.m_WorldGfx!=8 && this.m_WorldGfx!=10 && this.m_WorldGfx!=11){
    p_DoStars(this.m_plr[25]+0.05f,this.m_plr[26]);
    }
    if(this.m_WorldGfx==8){
    p_DoStars(this.m_plr[25]+0.05f,this.m_plr[26]-1.0f);
    }
    if(this.m_WorldGfx==10){
    p_DoStars(this.m_plr[25]+0.05f,this.m_plr[26]+1.0f);
    }
    if(this.m_WorldGfx==11){
    p_DoStars(this.m_plr[25]+0.05f,this.m_plr[26]+0.25f);
    }
    }
    p_ResetDraw();
    p_ResetDraw();
    p_SetSize(2.0f,-3717.0f);
    // The front rows run from the floor row m_b to one past the screen bottom, with two more rows
    // in world 20 to cover its tilt.
    int t_b2=(int)(bb_.g_jscrh/64.0f+1.0f);
    if(this.m_WorldGfx==20){
    t_b2=t_b2+2;
    }
    for(this.m_d=this.m_b;this.m_d<=t_b2;this.m_d++){
    t_fp=(this.m_d-this.m_b)*t_fa+1.0f;
    if(t_Bendy==1){
    t_fp=1.0f;
    }
    if(this.m_WorldGfx==9){
    t_fp=1.0f;
    }
    if(this.m_WorldGfx==15){
    t_fp=1.0f;
    }
    if(this.m_WorldGfx==14){
    t_fp=1.0f;
    }
    if(this.m_WorldGfx==16 && this.m_AltTheme==2){
    t_fp=1.0f;
    }
    if(this.m_Set[7]==1){
    t_fp=1.0f;
    }
    float t_fm=this.m_plr[11]*t_fp%1024.0f;
    t_ft2=0.0f;
    if(this.m_WorldGfx==8){
    t_ft2=(float)Math.sin((this.m_d*32+bb_app.g_Millisecs()/9.0f)*bb_std_lang.D2R)*8.0f;
    }
    t_dx1=(-this.m_scrx+t_ft2)*t_fp%1024.0f;
    float t_dy1=this.m_d*64-32;
    this.m_i=(this.m_d+100)%2;
    if(this.m_d==this.m_b){
    this.m_i=2;
    }
    if(this.m_d>this.m_b){
    this.m_i=3;
    }
    // The floor row fixes m_floorAt for collisions this frame, 48 px above the row centre.
    // m_floorAtTrue keeps the value before the m_DeepFloor sink of up to 32 px.
    if(this.m_d==this.m_b){
    this.m_floorAt=(int)(t_dy1-48.0f);
    this.m_floorAtTrue=(int)(t_dy1-48.0f);
    if(this.m_DeepFloor>0.0f){
    this.m_floorAt=(int)(this.m_floorAt+32.0f*this.m_DeepFloor);
    }
    }
    t_dx1=t_dx1+256.0f;
    t_fp=this.m_FauxLight+0.3f;
    if(t_fp>1.0f){
    t_fp=1.0f;
    }
    p_Alpha(t_fp);
    if(this.m_WorldGfx==9){
    p_Alpha(0.35f);
    }
    if(this.m_WorldGfx==14){
    p_Alpha(0.5f);
    }
    p_DrawImg(2,t_dx1,t_dy1,this.m_i);
    p_DrawImg(2,1024.0f+t_dx1,t_dy1,this.m_i);
    }
    if(this.m_Remisc==1){
    p_ResetMisc(-1);
    this.m_Remisc=0;
    }
    if(this.m_WorldGfx==7 && this.m_Set[7]==0){
    p_DoStars(this.m_plr[25]*1.5f,this.m_plr[26]+3.0f);
    }
    if(this.m_WorldGfx==7 && this.m_Set[7]==1){
    p_DoStars(this.m_plr[25]*1.0f,this.m_plr[26]+3.0f);
    }
    // The combo timer drains by 0.94 per frame and each pickup resets it to 68, so a combo lasts
    // about 72 frames without a pickup. The break sound plays only on the frame it runs out.
    if(this.m_EndofGame==0){
    this.m_ComboTick=this.m_ComboTick-0.94f;
    }
    if(this.m_ComboTick<1.0f){
    if(this.m_WasComboTick>0.0f){
    p_PlaySFX(13,1.0f,1.0f,0.0f);
    }
    this.m_ComboTick=0.0f;
    this.m_SCombo=0;
    this.m_Combo=0;
    }
    this.m_WasComboTick=this.m_ComboTick;
    p_DoMisc(this.m_plr[25]+0.025f*t_ft2,0.0f,0);
    this.m_plr[23]=this.m_plr[3];
    if(t_Bendy==1){
    p_Bend(0.0f,0.0f);
    }
    if(this.m_WorldGfx==21){
    // World 21 ground markers wrap every 256 px and scroll against the forward speed.
    this.m_plr[96]=(this.m_plr[96]+8.0f)%256.0f;
    this.m_plr[96]=this.m_plr[96]-this.m_plr[3];
    p_SetSize(2.0f,-3717.0f);
    for(this.m_x=0;this.m_x<=15;this.m_x+=1){
    t_dx1=this.m_x*64.0f-256.0f+this.m_plr[96];
    p_Text(t_dx1,(float)(this.m_floorAt-16),String.valueOf(this.m_x%4),1.0f,1.0f,0);
    p_DrawImg(1,t_dx1,(float)(this.m_floorAt-96),this.m_x%4+70);
    p_DrawImg(1,t_dx1,(float)(this.m_floorAt-32),this.m_x%4+84);
    }
    p_SetSize(1.0f,-3717.0f);
    }
    // m_plr[11] keeps the previous X position, negated. It feeds the camera aim and the unused
    // t_fm.
    this.m_plr[11]=-this.m_plr[1];
    this.m_plr[1]=this.m_plr[1]+this.m_plr[3];
    if(this.m_plr[3]==0.0f){
    this.m_SCombo=0;
    }
    // m_plr[21] is the furthest X reached. The ball can never fall more than 2048 px behind it,
    // and at that limit its speed is zeroed.
    if(this.m_plr[1]>this.m_plr[21]){
    this.m_plr[21]=this.m_plr[1];
    }
    if(this.m_plr[1]<this.m_plr[21]-2048.0f){
    this.m_plr[1]=this.m_plr[21]-2048.0f;
    this.m_plr[3]=0.0f;
    }
    this.m_aimx=-(this.m_plr[11]+128.0f);
    int t_Jumpy=0;
    if(this.m_EndofGame==0){
    float t_fpit=bb_random.g_Rnd2(0.7f,1.3f);
    if(this.m_WorldGfx!=4 && this.m_WorldGfx!=5 && this.m_WorldGfx!=16){
    t_fpit=1.0f;
    }
    // m_plr[2] is the height above the floor and m_plr[24] the vertical velocity, with negative
    // meaning up. Gravity adds to the velocity each frame, capped at the bounce speed.
    this.m_plr[2]=this.m_plr[2]-this.m_plr[24];
    this.m_plr[39]=this.m_plr[2]*0.015f;
    if(this.m_GamePlayType==1){
    this.m_plr[2]=110.0f+(float)Math.sin(this.m_plr[42]*90.0f*bb_std_lang.D2R)*110.0f;
    this.m_plr[42]=(this.m_plr[42]+0.035f)%4.0f;
    p_Text(100.0f,100.0f,String.valueOf(this.m_plr[2]),0.0f,0.0f,0);
    p_Text(100.0f,120.0f,String.valueOf(this.m_plr[42]),0.0f,0.0f,0);
    }
    // m_plr[38] flips on each bounce, so the squash angle in m_plr[39] alternates sign. It is
    // clamped to ±4.
    if(this.m_plr[38]>0.5f){
    this.m_plr[39]=-(this.m_plr[2]*0.015f);
    }
    if(this.m_plr[39]>4.0f){
    this.m_plr[39]=4.0f;
    }
    if(this.m_plr[39]<-4.0f){
    this.m_plr[39]=-4.0f;
    }
    this.m_plr[24]=this.m_plr[24]+this.m_Speed_Gravity;
    if(this.m_plr[24]>this.m_Speed_Bounce){
    this.m_plr[24]=this.m_Speed_Bounce;
    }
    // Landing: the height is clamped to 0, the velocity is set to full bounce, and t_Jumpy tells
    // the spikes below that a bounce happened this frame.
    if(this.m_plr[2]<0.0f){
    if(this.m_BallAnim!=63 && this.m_GamePlayType!=1){
    this.m_plr[31]=6.0f;
    this.m_plr[38]=1.0f-this.m_plr[38];
    // A floor bounce counts toward m_plr[55] only after passing spike 1 and before the goal spike.
    // Level style 9 ends with a burst once the remaining count reaches below 1.
    if(this.m_plr[20]>0.0f && this.m_plr[20]<this.m_GoalAt && this.m_EndofGame==0){
    this.m_plr[55]=this.m_plr[55]+1.0f;
    }
    this.m_s=(int)(this.m_GoalTarget-this.m_plr[55]);
    if(this.m_LevelStyle==9 && this.m_s<1){
    for(this.m_e=0;this.m_e<=35;this.m_e+=1){
    p_ThrowParticle(this.m_plr[18]+this.m_scrx,this.m_plr[19]+this.m_scry,p_Rand(1.0f,2.0f),p_Rand(1.0f,9.0f),this.m_e*10,bb_random.g_Rnd2(8.0f,12.0f));
    }
    p_PlaySFX(12,1.0f,1.0f,0.0f);
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    }
    this.m_plr[2]=0.0f;
    this.m_plr[24]=-this.m_Speed_Bounce;
    p_PlaySFX(3,t_fpit,1.0f,0.0f);
    t_Jumpy=1;
    if(this.m_WorldGfx==4){
    for(this.m_e=0;this.m_e<=32;this.m_e+=1){
    p_ThrowParticle(this.m_plr[18]+this.m_scrx+bb_random.g_Rnd2(-16.0f,16.0f),this.m_floorAt,p_Rand(1.0f,2.0f),p_Rand(1.0f,3.0f),bb_random.g_Rnd2(-12.0f,12.0f),bb_random.g_Rnd2(4.0f,12.0f));
    }
    }
    if(this.m_WorldGfx==5){
    for(this.m_e=0;this.m_e<=16;this.m_e+=1){
    p_ThrowParticle(this.m_plr[18]+this.m_scrx+bb_random.g_Rnd2(-4.0f,10.0f),this.m_floorAt+4,2,9,bb_random.g_Rnd2(-20.0f,40.0f),bb_random.g_Rnd2(5.0f,8.0f));
    }
    }
    if(this.m_WorldGfx==11){
    for(this.m_e=0;this.m_e<=16;this.m_e+=1){
    p_ThrowParticle(this.m_plr[18]+this.m_scrx+bb_random.g_Rnd2(-16.0f,16.0f),this.m_floorAt+4,2,9,bb_random.g_Rnd2(-20.0f,20.0f),bb_random.g_Rnd2(2.0f,4.0f));
    }
    }
    this.m_plr[28]=1.5f;
    }
    // Animation 63 sticks to the floor while falling, with a slow fixed descent of 0.5.
    if(this.m_BallAnim==63 && this.m_plr[24]>0.0f){
    this.m_plr[2]=0.0f;
    this.m_plr[24]=0.5f;
    }
    }
    }
    p_ResetDraw();
    float t_plusy=0.0f;
    if(this.m_TrailOn==1){
    if(this.m_WorldGfx==12){
    p_Blend(3);
    }
    if(this.m_WorldGfx==9 || this.m_WorldGfx==15){
    p_SetSize(1.75f,-3717.0f);
    }
    // The trail is a shift register of 30 samples per channel: X in 170..199, Y in 270..299,
    // rotation in 220..249 and frame in 320..349. Shifting happens here, before slots
    // 199/299/249/349 get the newest sample below, so each frame moves every sample back by one.
    this.m_m=70;
    while(this.m_m<=98){
    this.m_plr[this.m_m+100]=this.m_plr[this.m_m+101];
    this.m_plr[this.m_m+200]=this.m_plr[this.m_m+201];
    this.m_plr[this.m_m+150]=this.m_plr[this.m_m+151];
    this.m_plr[this.m_m+250]=this.m_plr[this.m_m+251];
    // Older samples fade: the slot for m=70 has alpha 0, rising to 0.7 of m_FauxLight near the
    // head.
    p_Alpha((this.m_m-70)/40.0f*this.m_FauxLight);
    t_plusy=0.0f;
    if(this.m_DeepFloor>0.0f){
    t_plusy=(this.m_plr[this.m_m+100]-this.m_scrx)*t_tiltX*this.m_DeepFloor;
    }
    // The frame index is range-checked after the mod because a negative float gives a negative
    // remainder.
    this.m_s=(int)((float)Math.floor(this.m_plr[this.m_m+250])%14.0f);
    if(this.m_BallAnim!=1){
    this.m_s=0;
    }
    if(this.m_BallAnim==63){
    this.m_s=(int)((float)Math.floor(this.m_plr[31])%6.0f+1.0f);
    }
    if(this.m_s<0 || this.m_s>13){
    this.m_s=0;
    }
    if(this.m_BallAnim==2){
    p_SetRot(this.m_plr[this.m_m+150]);
    }
    if(this.m_BallAnim==4 && this.m_m<98){
    p_SetRot((float)(Math.atan2(this.m_plr[this.m_m+102]-this.m_plr[this.m_m+100],this.m_plr[this.m_m+200]-this.m_plr[this.m_m+202])*bb_std_lang.R2D));
    p_SetSize(0.6f,1.0f);
    }
    if(this.m_BallAnim==5){
    this.m_s=(int)((float)Math.floor(this.m_plr[this.m_m+250])%10.0f);
    if(this.m_s<0 || this.m_s>9){
    this.m_s=0;
    }
    p_SetRot(this.m_plr[this.m_m+150]);
    }
    if(this.m_BallAnim==7){
    this.m_s=(int)((float)Math.floor(this.m_plr[this.m_m+250])%14.0f);
    if(this.m_s<0 || this.m_s>13){
    this.m_s=0;
    }
    p_SetRot(this.m_plr[this.m_m+150]);
    }
    if(this.m_WorldGfx==12){
    this.m_s=1;
    }
    // Only every other sample is drawn, so the trail shows 15 ghosts. World 63 draws just one, at
    // slot 80.
    if(this.m_m%2==0 && this.m_WorldGfx!=63){
    p_DrawImg(1,this.m_plr[this.m_m+100]-this.m_scrx,this.m_plr[this.m_m+200]+t_plusy,(float)(this.m_s));
    }
    if(this.m_WorldGfx==63 && this.m_m==80){
    p_Alpha(1.0f);
    p_DrawImg(1,this.m_plr[this.m_m+100]-this.m_scrx,this.m_plr[this.m_m+200]+t_plusy,(float)(this.m_s));
    }
    this.m_m+=1;
    }
    if(this.m_WorldGfx==12){
    p_Blend(1);
    }
    }
    p_SetSize(1.0f,-3717.0f);
    if(this.m_WorldGfx==9 || this.m_WorldGfx==15){
    p_SetSize(1.75f,-3717.0f);
    }
    // The newest trail samples are written after the shift above. Moving this earlier would make
    // the newest sample overwrite itself.
    this.m_plr[199]=this.m_plr[1];
    this.m_plr[299]=this.m_floorAt-this.m_plr[2];
    if(this.m_EndofGame==0 && this.m_Goal==0){
    this.m_plr[249]=bb_app.g_Millisecs()/3.0f%360.0f;
    if(this.m_BallAnim!=5){
    this.m_plr[349]=(this.m_plr[349]+0.5f)%14.0f;
    }
    if(this.m_BallAnim==5){
    this.m_plr[349]=(this.m_plr[349]+0.15f)%10.0f;
    }
    }
    p_Alpha(this.m_FauxLight);
    this.m_plr[18]=this.m_plr[1]-this.m_scrx;
    this.m_plr[19]=this.m_floorAt-this.m_plr[2];
    if(t_Bendy==1){
    this.m_plr[19]=this.m_plr[19]+this.m_plr[18]*t_tiltX;
    }
    if(this.m_BallAnim==2 || this.m_BallAnim==5){
    p_SetRot(this.m_plr[249]);
    }
    if(this.m_BallAnim==4){
    p_SetRot(this.m_plr[24]*6.0f);
    }
    this.m_s=0;
    if(this.m_BallAnim==3){
    if(this.m_plr[31]>0.0f){
    this.m_plr[31]=this.m_plr[31]+0.5f;
    }
    if(this.m_plr[31]<10.0f && this.m_plr[31]>0.0f){
    p_ThrowParticle(this.m_plr[18]+this.m_scrx,this.m_plr[19],1,p_Rand(4.0f,6.0f),0.0f,bb_random.g_Rnd2(0.2f,1.0f));
    }
    if(this.m_plr[31]<20.0f && bb_random.g_Rnd2(0.0f,10.0f)<4.0f && this.m_plr[31]>0.0f){
    p_ThrowParticle(this.m_plr[18]+this.m_scrx,this.m_plr[19],1,p_Rand(4.0f,5.0f),0.0f,bb_random.g_Rnd2(0.2f,1.0f));
    }
    // Volume falls as the bounce counter m_plr[31] rises, reaching 0 at 20. The counter resets
    // once it passes 35.
    float t_dy1=(20.0f-this.m_plr[31])/40.0f;
    if(this.m_plr[31]<20.0f && bb_random.g_Rnd2(0.0f,10.0f)<4.0f && this.m_plr[31]>0.0f){
    p_PlaySFX(3,bb_random.g_Rnd2(0.5f,1.0f),t_dy1,0.0f);
    }
    if(this.m_plr[31]>35.0f){
    this.m_plr[31]=0.0f;
    }
    this.m_s=(int)(this.m_plr[31]/6.0f);
    if(this.m_s<0){
    this.m_s=0;
    }
    if(this.m_s>6){
    this.m_s=6;
    }
    this.m_plr[32]=this.m_plr[32]-(this.m_plr[32]-this.m_plr[3])/8.0f;
    p_SetRot(this.m_plr[32]*3.0f);
    }
    if(this.m_BallAnim==1){
    this.m_plr[31]=(this.m_plr[31]+0.15f)%14.0f;
    this.m_s=(int)((float)Math.floor(this.m_plr[349])%14.0f);
    if(this.m_s<0){
    this.m_s=0;
    }
    if(this.m_s>13){
    this.m_s=13;
    }
    }
    if(this.m_BallAnim==6){
    this.m_plr[31]=(this.m_plr[31]+0.0025f)%14.0f;
    this.m_s=(int)((float)Math.floor(this.m_plr[349])%14.0f);
    if(this.m_s<0){
    this.m_s=0;
    }
    if(this.m_s>13){
    this.m_s=13;
    }
    }
    if(this.m_BallAnim==5){
    this.m_plr[31]=(this.m_plr[31]+0.25f)%10.0f;
    this.m_s=(int)((float)Math.floor(this.m_plr[349])%10.0f);
    if(this.m_s<0){
    this.m_s=0;
    }
    if(this.m_s>9){
    this.m_s=9;
    }
    }
    if(this.m_BallAnim==7){
    this.m_plr[31]=(this.m_plr[31]+0.25f)%14.0f;
    this.m_s=(int)((float)Math.floor(this.m_plr[349])%14.0f);
    if(this.m_s<0){
    this.m_s=0;
    }
    if(this.m_s>13){
    this.m_s=13;
    }
    }
    if(this.m_BallAnim==63){
    if(this.m_EndofGame==0){
    this.m_plr[31]=(this.m_plr[31]+0.25f)%30.0f;
    }
    // Animation 63 cycles frames 8 to 12 from m_plr[31] mod 5.
    this.m_s=(int)(8.0f+this.m_plr[31]%5.0f);
    if(this.m_s<8){
    this.m_s=8;
    }
    if(this.m_s>12){
    this.m_s=8;
    }
    }
    if(this.m_WorldGfx==21){
    if(this.m_EndofGame==0){
    this.m_plr[31]=(this.m_plr[31]+0.07f)%5.0f;
    }
    p_SetRot(0.0f);
    this.m_s=(int)(this.m_plr[31]);
    if(this.m_Started<120){
    this.m_s=5;
    }
    if(this.m_plr[2]>0.5f){
    this.m_s=6;
    p_SetRot(this.m_plr[24]*3.0f);
    }
    if(this.m_EndofGame!=0){
    p_SetRot(0.0f);
    }
    }
    // In level style 9, once no bounces remain the ball is hidden (m_c 0). The same m_c is reused
    // per spike further down.
    this.m_c=1;
    this.m_d=(int)(this.m_GoalTarget-this.m_plr[55]);
    if(this.m_LevelStyle==9 && this.m_d<1){
    this.m_c=0;
    }
    if(this.m_WorldGfx==9){
    p_SetSize(1.75f,-3717.0f);
    }
    if(this.m_WorldGfx==17){
    p_SetSize(1.75f,-3717.0f);
    }
    if(this.m_WorldGfx!=10 && this.m_WorldGfx!=21 && this.m_c==1){
    p_DrawImg(1,this.m_plr[18],this.m_plr[19],(float)(this.m_s));
    }
    if(this.m_WorldGfx==10 && this.m_c==1){
    p_SetSize(2.0f,-3717.0f);
    p_SetRot(0.0f);
    p_DrawImg(1,this.m_plr[18],this.m_plr[19]-32.0f,0.0f);
    p_SetSize(1.0f,-3717.0f);
    }
    if(this.m_WorldGfx==21 && this.m_c==1){
    p_SetSize(2.0f,-3717.0f);
    p_DrawImg(1,this.m_plr[18],this.m_plr[19],(float)(this.m_s));
    p_SetSize(1.0f,-3717.0f);
    }
    // Orbiting stars are stored as four floats each (x, y, angle, vertical velocity) at index n*4.
    // There are at most 50, so the highest index used is 203. Star n sits at n*157.5 degrees plus
    // time.
    if(this.m_SCombo>1){
    this.m_s=this.m_SCombo;
    if(this.m_s>50){
    this.m_s=50;
    }
    for(this.m_n=2;this.m_n<=this.m_s;this.m_n++){
    this.m_r=(int)((this.m_n*157.5f+bb_app.g_Millisecs()*0.2f)%360.0f);
    this.m_SuperStar[this.m_n*4]=this.m_plr[18]+(float)Math.sin(this.m_r*bb_std_lang.D2R)*24.0f+this.m_scrx;
    this.m_SuperStar[this.m_n*4+1]=this.m_plr[19]-(float)Math.cos(this.m_r*bb_std_lang.D2R)*24.0f+this.m_scry;
    this.m_SuperStar[this.m_n*4+2]=(float)(this.m_r);
    this.m_SuperStar[this.m_n*4+3]=0.0f;
    }
    }
    p_ResetDraw();
    p_SetSize(0.25f,-3717.0f);
    // Each star is placed every frame while the super combo lasts. Once released it accelerates
    // upward by 0.2 per frame and is skipped after rising past y -32.
    for(this.m_n=1;this.m_n<=50;this.m_n++){
    if(this.m_SuperStar[this.m_n*4+1]>-32.0f){
    p_SetRot(this.m_SuperStar[this.m_n*4+2]);
    this.m_SuperStar[this.m_n*4+1]=this.m_SuperStar[this.m_n*4+1]+this.m_SuperStar[this.m_n*4+3];
    this.m_SuperStar[this.m_n*4+3]=this.m_SuperStar[this.m_n*4+3]-0.2f;
    this.m_SuperStar[this.m_n*4+2]=this.m_SuperStar[this.m_n*4+2]+0.5f;
    p_DrawImg(9,this.m_SuperStar[this.m_n*4]-this.m_scrx,this.m_SuperStar[this.m_n*4+1]-this.m_scry,16.0f);
    }
    }
    p_ResetDraw();
    int t_pop=0;
    p_ResetDraw();
    if(this.m_EndofGame==0){
    this.m_WasMills=bb_app.g_Millisecs();
    }
    p_Alpha(this.m_FauxLight);
    // m_grid holds 100 spikes of 10 floats. Slot 0 is the type (98 is a collected hoop, 99 a live
    // hoop), 1 is world X, 2 is height, 9 is the spike number, and 5 to 7 hold per-style motion
    // state.
    for(this.m_n=0;this.m_n<=99;this.m_n++){
    this.m_i=this.m_n*10;
    t_dx1=this.m_grid[this.m_i+1]-this.m_scrx;
    float t_dy1=this.m_floorAt-this.m_grid[this.m_i+2];
    if(t_Bendy==1){
    t_plusy=t_dx1*t_tiltX;
    t_dy1=t_dy1+t_plusy;
    }
    // GOAL! is drawn on the spike whose number equals m_GoalAt. A wider left margin (-512) is used
    // so the text stays visible while it scrolls in.
    if(t_dx1>-512.0f && t_dx1<bb_.g_jscrw+128.0f && this.m_grid[this.m_i+9]==this.m_GoalAt){
    p_SetSize(5.0f,-3717.0f);
    if(this.m_WorldGfx==16){
    p_SetSize(-5.0f,5.0f);
    }
    p_SetRot(0.0f);
    p_Text(t_dx1+196.0f,bb_.g_jscrh/2.0f,"GOAL!",1.0f,1.0f,0);
    p_SetSize(1.0f,-3717.0f);
    }
    // Spikes past the goal are not drawn or checked, unless no goal is set (m_GoalAt 0).
    if(t_dx1>-128.0f && t_dx1<bb_.g_jscrw+128.0f && (this.m_grid[this.m_i+9]<this.m_GoalAt+1 || this.m_GoalAt==0)){
    if(this.m_LevelStyle==15 || this.m_GameType==170){
    // Shifty spikes swing toward an angle that grows by 90 on each bounce, easing 1/6 of the gap
    // per frame on a 32 px arm.
    this.m_grid[this.m_i+5]=this.m_grid[this.m_i+5]-(this.m_grid[this.m_i+5]-this.m_grid[this.m_i+6])/6.0f;
    if(t_Jumpy==1){
    this.m_grid[this.m_i+6]=this.m_grid[this.m_i+6]+90.0f;
    }
    t_dx1=t_dx1+(float)Math.sin(this.m_grid[this.m_i+5]*bb_std_lang.D2R)*32.0f;
    t_dy1=t_dy1-(float)Math.cos(this.m_grid[this.m_i+5]*bb_std_lang.D2R)*32.0f;
    }
    if(this.m_WorldGfx==5){
    if(this.m_EndofGame==0){
    this.m_grid[this.m_i+7]=this.m_grid[this.m_i+7]+this.m_grid[this.m_i+6]*0.5f;
    }
    t_dy1=t_dy1+(float)Math.sin(this.m_grid[this.m_i+7]*bb_std_lang.D2R)*16.0f;
    }
    if(this.m_WorldGfx==8){
    p_Alpha(0.75f);
    // In world 8 spikes fall in a 256 px cycle at a speed set by their type. Past the floor the
    // offset is squared to push them down fast.
    t_dy1=(t_dy1-this.m_WasMills/(20.0f-this.m_grid[this.m_i]))%256.0f;
    if(t_dy1<0.0f){
    t_dy1=t_dy1+(float)(this.m_floorAt+16);
    }
    if(t_dy1>this.m_floorAt-4){
    p_Alpha(0.75f);
    p_ThrowParticle(t_dx1+this.m_scrx,this.m_floorAt-240,1,p_Rand(5.0f,6.0f),bb_random.g_Rnd3(360.0f),bb_random.g_Rnd2(1.8f,2.5f));
    t_dy1=this.m_floorAt-t_dy1;
    t_dy1=t_dy1*(0.25f*t_dy1);
    t_dy1=t_dy1+(float)(this.m_floorAt);
    }
    if(bb_random.g_Rnd2(0.0f,10.0f)<2.0f){
    p_ThrowParticle(bb_random.g_Rnd2(-16.0f,16.0f)+t_dx1+this.m_scrx,t_dy1+14.0f,1,p_Rand(5.0f,6.0f),0.0f,bb_random.g_Rnd2(0.3f,1.8f));
    }
    }
    if(this.m_WorldGfx==5){
    p_SetRot(this.m_grid[this.m_i+5]);
    this.m_grid[this.m_i+5]=this.m_grid[this.m_i+5]+this.m_grid[this.m_i+6];
    this.m_grid[this.m_i+6]=this.m_grid[this.m_i+6]-0.2f;
    if(this.m_grid[this.m_i+6]<0.0f){
    this.m_grid[this.m_i+6]=0.0f;
    }
    if(bb_random.g_Rnd2(0.0f,100.0f)<4.0f){
    this.m_grid[this.m_i+6]=bb_random.g_Rnd2(6.0f,8.0f);
    }
    }
    if(this.m_WorldGfx==15 && this.m_grid[this.m_i+7]==2.0f){
    for(this.m_f=0;this.m_f>=-12;this.m_f+=-1){
    p_DrawImg(1,t_dx1,this.m_f*32+t_dy1,84.0f);
    }
    }
    if(this.m_WorldGfx==15 && this.m_grid[this.m_i+7]==1.0f){
    for(this.m_f=0;this.m_f<=12;this.m_f+=1){
    p_DrawImg(1,t_dx1,this.m_f*32+t_dy1,84.0f);
    }
    }
    if(this.m_LevelStyle==13 && this.m_grid[this.m_i+7]==3.0f){
    for(this.m_f=-12;this.m_f<=12;this.m_f+=1){
    p_DrawImg(99,t_dx1,this.m_f*32+t_dy1,8.0f);
    }
    p_SetSize(1.5f,-3717.0f);
    p_DrawImg(99,t_dx1-96.0f,this.m_floorAt-64+t_dx1*t_tiltX,9.0f);
    p_SetSize(1.0f,-3717.0f);
    if(bb_math.g_Abs2(this.m_plr[18]-(t_dx1-96.0f))<this.m_BallWide+18 && bb_math.g_Abs2(this.m_plr[19]-(this.m_floorAt-64+t_dx1*t_tiltX))<this.m_BallWide+12){
    p_PlaySFX(6,1.0f,1.0f,0.0f);
    this.m_grid[this.m_i+7]=0.0f;
    for(this.m_f=-24;this.m_f<=24;this.m_f+=1){
    p_ThrowParticle(t_dx1+this.m_scrx,this.m_f*16+t_dy1+this.m_scry,2,3,bb_random.g_Rnd2(-70.0f,70.0f),bb_random.g_Rnd2(2.0f,4.0f));
    }
    }
    }
    this.m_c=1;
    // In level style 8, spikes in the last third before the goal are not drawn and show as a
    // marker at the floor instead. For example, with goal 90, numbers above 60 are hidden; the
    // integer division makes 90/3*2 = 60.
    if(this.m_LevelStyle==8 && this.m_grid[this.m_i+9]>this.m_GoalAt/3*2){
    this.m_c=0;
    }
    if(this.m_WorldGfx==10){
    p_SetSize(1.5f,-3717.0f);
    p_SetRot(this.m_n*20+bb_app.g_Millisecs()/2.0f);
    }
    if(this.m_WorldGfx!=12 && this.m_c==1){
    p_DrawImg(1,t_dx1,t_dy1,this.m_grid[this.m_i]+13.0f);
    }
    if(this.m_WorldGfx==18 && this.m_c==1){
    p_Reflect(1,t_dx1,t_dy1,this.m_grid[this.m_i]+13.0f);
    }
    if(this.m_WorldGfx==12 && this.m_c==1){
    p_DrawImg(1,t_dx1,t_dy1,p_Rand(1.0f,14.0f)+13);
    }
    if(this.m_WorldGfx==63){
    for(this.m_y=(int)(t_dy1);this.m_y<=this.m_floorAt;this.m_y+=16){
    p_DrawImg(1,t_dx1,(float)(this.m_y),14.0f);
    }
    }
    if(this.m_grid[this.m_i]==98.0f){
    p_SetSize(1.0f,-3717.0f);
    p_Alpha(0.4f);
    p_DrawImg(1,t_dx1-15.5f,(float)(this.m_floorAt-96-48),84.0f);
    p_DrawImg(1,t_dx1+15.5f,(float)(this.m_floorAt-96-48),85.0f);
    p_DrawImg(1,t_dx1-15.5f,(float)(this.m_floorAt-96)-16.5f,86.0f);
    p_DrawImg(1,t_dx1+15.5f,(float)(this.m_floorAt-96)-16.5f,87.0f);
    if(this.m_WorldGfx==18){
    p_Reflect(1,t_dx1-15.5f,(float)(this.m_floorAt-96-48),84.0f);
    p_Reflect(1,t_dx1+15.5f,(float)(this.m_floorAt-96-48),85.0f);
    p_Reflect(1,t_dx1-15.5f,(float)(this.m_floorAt-96)-16.5f,86.0f);
    p_Reflect(1,t_dx1+15.5f,(float)(this.m_floorAt-96)-16.5f,87.0f);
    }
    p_Alpha(1.0f);
    }
    float t_pitch;
    if(this.m_grid[this.m_i]==99.0f){
    p_SetSize(1.0f,-3717.0f);
    p_DrawImg(1,t_dx1-15.5f,(float)(this.m_floorAt-96-48),84.0f);
    p_DrawImg(1,t_dx1+15.5f,(float)(this.m_floorAt-96-48),85.0f);
    p_DrawImg(1,t_dx1-15.5f,(float)(this.m_floorAt-96)-16.5f,86.0f);
    p_DrawImg(1,t_dx1+15.5f,(float)(this.m_floorAt-96)-16.5f,87.0f);
    if(this.m_WorldGfx==18){
    p_Reflect(1,t_dx1-15.5f,(float)(this.m_floorAt-96-48),84.0f);
    p_Reflect(1,t_dx1+15.5f,(float)(this.m_floorAt-96-48),85.0f);
    p_Reflect(1,t_dx1-15.5f,(float)(this.m_floorAt-96)-16.5f,86.0f);
    p_Reflect(1,t_dx1+15.5f,(float)(this.m_floorAt-96)-16.5f,87.0f);
    }
    // A hoop hit while rising (velocity below 0) is destroyed and breaks the combo. A hoop hit
    // while falling is collected (type 98), scores, and takes one off the goal target, which never
    // goes below 0.
    if(bb_math.g_Abs2(this.m_plr[18]-t_dx1)<this.m_BallWide+16 && bb_math.g_Abs2(this.m_plr[19]-(float)(this.m_floorAt-96-16))<this.m_BallHigh+8){
    if(this.m_plr[24]<0.0f){
    this.m_grid[this.m_i]=0.0f;
    p_PlaySFX(12,1.0f,1.0f,0.0f);
    for(this.m_e=0;this.m_e<=32;this.m_e+=1){
    p_ThrowParticle(this.m_scrx+t_dx1+bb_random.g_Rnd2(-32.0f,32.0f),(float)(this.m_floorAt-96)-32.0f+this.m_scry+bb_random.g_Rnd2(-32.0f,32.0f),2,9,bb_random.g_Rnd2(160.0f,200.0f),bb_random.g_Rnd2(0.0f,3.0f));
    }
    this.m_Combo=0;
    this.m_SCombo=0;
    p_PlaySFX(13,1.0f,1.0f,0.0f);
    }
    if(this.m_plr[24]>0.0f){
    p_PlaySFX(12,1.0f,1.0f,0.0f);
    p_PlaySFX(7,1.0f,1.0f,0.0f);
    this.m_grid[this.m_i]=98.0f;
    for(this.m_e=0;this.m_e<=32;this.m_e+=1){
    p_ThrowParticle(this.m_scrx+t_dx1+bb_random.g_Rnd2(-32.0f,32.0f),(float)(this.m_floorAt-96)-32.0f+this.m_scry+bb_random.g_Rnd2(-32.0f,32.0f),2,9,bb_random.g_Rnd2(-20.0f,20.0f),bb_random.g_Rnd2(4.0f,6.0f));
    }
    this.m_plr[20]=this.m_grid[this.m_i+9];
    this.m_Combo+=1;
    this.m_SCombo+=1;
    if(this.m_Combo>this.m_BestCombo){
    this.m_BestCombo=this.m_Combo;
    }
    if(this.m_SCombo>this.m_BestSCombo){
    this.m_BestSCombo=this.m_SCombo;
    }
    this.m_GoalTarget-=1;
    if(this.m_GoalTarget<0){
    this.m_GoalTarget=0;
    }
    // Each point is worth the combo times the super combo. A combo of 3 with a super combo of 2
    // adds 6.
    this.m_Score+=this.m_Combo * this.m_SCombo;
    if(this.m_plr[20]>=100.0f){
    p_GiveBadge(0);
    }
    if(this.m_plr[20]>=250.0f){
    p_GiveBadge(1);
    }
    if(this.m_plr[20]>=500.0f){
    p_GiveBadge(2);
    }
    if(this.m_plr[20]>=700.0f){
    p_GiveBadge(3);
    }
    if(this.m_plr[20]>=1000.0f){
    p_GiveBadge(4);
    }
    if(this.m_BestSCombo>=5){
    p_GiveBadge(16);
    }
    if(this.m_BestSCombo>=8){
    p_GiveBadge(17);
    }
    if(this.m_BestSCombo>=10){
    p_GiveBadge(18);
    }
    if(this.m_BestSCombo>=15){
    p_GiveBadge(19);
    }
    if(this.m_BestSCombo>=20){
    p_GiveBadge(20);
    }
    if(this.m_Set[1]==0){
    // Floating score popups use a ring of 10 slots, 10 floats each, and the newest overwrites the
    // oldest.
    this.m_SFTo=(this.m_SFTo+1)%10;
    this.m_ScoreFloat[this.m_SFTo*10]=(float)(this.m_Combo*this.m_SCombo);
    this.m_ScoreFloat[this.m_SFTo*10+1]=bb_random.g_Rnd2(bb_.g_jscrw-240.0f,bb_.g_jscrw-128.0f);
    this.m_ScoreFloat[this.m_SFTo*10+2]=bb_random.g_Rnd2(100.0f,(float)(this.m_floorAt-32));
    this.m_ScoreFloat[this.m_SFTo*10+3]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+4]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+5]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+6]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+7]=p_Rand(0.0f,7.0f);
    this.m_ScoreFloat[this.m_SFTo*10+8]=0.0f;
    if(this.m_Combo>1){
    this.m_ScoreFloat[this.m_SFTo*10+8]=1.0f;
    }
    if(this.m_SCombo>1){
    this.m_ScoreFloat[this.m_SFTo*10+8]=2.0f;
    }
    }
    this.m_ComboTick=68.0f;
    this.m_u=2;
    if(this.m_SCombo>1){
    this.m_u=4;
    }
    // Pitch rises 1/45 per combo step from 0.75 and is capped at 3, so a combo of 45 plays at
    // 1.75.
    t_pitch=0.75f+(float)(this.m_Combo)/45.0f;
    if(t_pitch<0.75f){
    t_pitch=0.75f;
    }
    if(t_pitch>3.0f){
    t_pitch=3.0f;
    }
    p_PlaySFX(this.m_u,t_pitch,1.0f,0.0f);
    this.m_plr[36]=this.m_plr[36]+1.0f;
    if(this.m_plr[36]>8.0f){
    this.m_plr[36]=p_Rand(-5.0f,-2.0f);
    this.m_plr[34]=-this.m_plr[34]+bb_random.g_Rnd2(0.05f,0.05f);
    }
    if(this.m_plr[34]<-0.2f){
    this.m_plr[34]=-0.2f;
    }
    if(this.m_plr[34]>0.2f){
    this.m_plr[34]=0.2f;
    }
    }
    }
    }
    if(this.m_c==0){
    p_DrawImg(1,t_dx1,(float)(this.m_floorAt+32),16.0f);
    }
    if(this.m_WorldGfx==10){
    p_SetRot(0.0f);
    p_SetSize(1.0f,-3717.0f);
    }
    p_SetRot(0.0f);
    if(t_Bendy==0){
    p_SetSize(2.0f,-3717.0f);
    if(this.m_WorldGfx==16){
    p_SetSize(-2.0f,2.0f);
    }
    p_Text(t_dx1,(float)(this.m_floorAt+32)+t_plusy,String.valueOf((int)(this.m_grid[this.m_i+9])),1.0f,1.0f,0);
    p_SetSize(1.0f,-3717.0f);
    }
    if(t_Bendy==1){
    p_SetSize(2.0f,-3717.0f);
    if(this.m_WorldGfx==16){
    p_SetSize(-2.0f,2.0f);
    }
    p_Text(t_dx1-12.0f,(float)(this.m_floorAt+58)+t_plusy,String.valueOf((int)(this.m_grid[this.m_i+9])),1.0f,1.0f,0);
    p_SetSize(1.0f,-3717.0f);
    }
    // A spike is passed once the ball is 36 px past it. Requiring a number above m_plr[20], the
    // last one scored, makes each spike score only once.
    if(t_dx1<this.m_plr[18]-36.0f && this.m_grid[this.m_i+9]>this.m_plr[20] && this.m_grid[this.m_i]<98.0f){
    this.m_plr[20]=this.m_grid[this.m_i+9];
    this.m_Combo+=1;
    this.m_SCombo+=1;
    if(this.m_Combo>this.m_BestCombo){
    this.m_BestCombo=this.m_Combo;
    }
    if(this.m_SCombo>this.m_BestSCombo){
    this.m_BestSCombo=this.m_SCombo;
    }
    if(this.m_WorldGfx==63){
    this.m_SCombo=1;
    }
    this.m_Score+=this.m_Combo * this.m_SCombo;
    if(this.m_plr[20]>=100.0f){
    p_GiveBadge(0);
    }
    if(this.m_plr[20]>=250.0f){
    p_GiveBadge(1);
    }
    if(this.m_plr[20]>=500.0f){
    p_GiveBadge(2);
    }
    if(this.m_plr[20]>=700.0f){
    p_GiveBadge(3);
    }
    if(this.m_plr[20]>=1000.0f){
    p_GiveBadge(4);
    }
    if(this.m_BestSCombo>=5){
    p_GiveBadge(16);
    }
    if(this.m_BestSCombo>=8){
    p_GiveBadge(17);
    }
    if(this.m_BestSCombo>=10){
    p_GiveBadge(18);
    }
    if(this.m_BestSCombo>=15){
    p_GiveBadge(19);
    }
    if(this.m_BestSCombo>=20){
    p_GiveBadge(20);
    }
    if(this.m_Set[1]==0){
    this.m_SFTo=(this.m_SFTo+1)%10;
    this.m_ScoreFloat[this.m_SFTo*10]=(float)(this.m_Combo*this.m_SCombo);
    this.m_ScoreFloat[this.m_SFTo*10+1]=bb_random.g_Rnd2(bb_.g_jscrw-240.0f,bb_.g_jscrw-128.0f);
    this.m_ScoreFloat[this.m_SFTo*10+2]=bb_random.g_Rnd2(100.0f,(float)(this.m_floorAt-32));
    this.m_ScoreFloat[this.m_SFTo*10+3]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+4]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+5]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+6]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+7]=p_Rand(0.0f,7.0f);
    this.m_ScoreFloat[this.m_SFTo*10+8]=0.0f;
    if(this.m_Combo>1){
    this.m_ScoreFloat[this.m_SFTo*10+8]=1.0f;
    }
    if(this.m_SCombo>1){
    this.m_ScoreFloat[this.m_SFTo*10+8]=2.0f;
    }
    }
    this.m_ComboTick=68.0f;
    this.m_u=2;
    if(this.m_SCombo>1){
    this.m_u=4;
    }
    t_pitch=0.75f+(float)(this.m_Combo)/45.0f;
    if(t_pitch<0.75f){
    t_pitch=0.75f;
    }
    if(t_pitch>3.0f){
    t_pitch=3.0f;
    }
    p_PlaySFX(this.m_u,t_pitch,1.0f,0.0f);
    this.m_plr[36]=this.m_plr[36]+1.0f;
    if(this.m_plr[36]>8.0f){
    this.m_plr[36]=p_Rand(-5.0f,-2.0f);
    this.m_plr[34]=-this.m_plr[34]+bb_random.g_Rnd2(0.05f,0.05f);
    }
    if(this.m_plr[34]<-0.2f){
    this.m_plr[34]=-0.2f;
    }
    if(this.m_plr[34]>0.2f){
    this.m_plr[34]=0.2f;
    }
    // Level style 2 records each of the first 20 scores in its own slot 61..80. The other styles
    // shift 61..80 down one and put the newest in 80, with a knock-up bounce of 18 px.
    if(this.m_plr[20]<21.0f && this.m_LevelStyle==2){
    this.m_plr[(int)(60.0f+this.m_plr[20])]=(float)(this.m_Combo*this.m_SCombo);
    t_pop=1;
    }
    if(this.m_LevelStyle!=2){
    this.m_m=1;
    while(this.m_m<=19){
    this.m_plr[this.m_m+60]=this.m_plr[this.m_m+61];
    this.m_m+=1;
    }
    this.m_plr[80]=(float)(this.m_Combo*this.m_SCombo);
    this.m_Knockup=18;
    t_pop=1;
    }
    // Passing the goal spike starts the win countdown. The sheep wins if it is ahead of the ball
    // at that moment.
    if(this.m_grid[this.m_i+9]==this.m_GoalAt){
    this.m_Goal=1;
    this.m_SheepWon=0;
    if(this.m_SheepAt>this.m_plr[1]){
    this.m_SheepWon=1;
    }
    }
    }
    // Body contact requires nearness both now and after this frame's move, so a fast ball cannot
    // skip past a spike between frames.
    if(bb_math.g_Abs2(t_dx1-this.m_plr[18])<this.m_BallWide+15 && bb_math.g_Abs2(t_dx1-(this.m_plr[18]+this.m_plr[3]))<this.m_BallWide+15 && bb_math.g_Abs2(t_dy1-this.m_plr[19])<this.m_BallHigh+15){
    if(this.m_EndofGame==0){
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    p_StopTune();
    }
    this.m_EndofGame=1;
    }
    if(this.m_WorldGfx==63 && bb_math.g_Abs2(t_dx1-this.m_plr[18])<this.m_BallWide+15 && bb_math.g_Abs2(t_dx1-(this.m_plr[18]+this.m_plr[3]))<this.m_BallWide+15 && this.m_plr[19]>t_dy1-(this.m_BallHigh+15)){
    if(this.m_EndofGame==0){
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    p_StopTune();
    }
    this.m_EndofGame=1;
    }
    if(this.m_LevelStyle==13 && this.m_grid[this.m_i+7]==3.0f){
    if(bb_math.g_Abs2(t_dx1-this.m_plr[18])<this.m_BallWide+15){
    if(this.m_EndofGame==0){
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    p_StopTune();
    }
    this.m_EndofGame=1;
    }
    }
    if(this.m_WorldGfx==15 && this.m_grid[this.m_i+7]>0.0f){
    if(bb_math.g_Abs2(t_dx1-this.m_plr[18])<this.m_BallWide+15 && t_dy1<this.m_plr[19] && this.m_grid[this.m_i+7]==1.0f){
    if(this.m_EndofGame==0){
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    p_StopTune();
    }
    this.m_EndofGame=1;
    }
    if(bb_math.g_Abs2(t_dx1-this.m_plr[18])<this.m_BallWide+15 && t_dy1>this.m_plr[19] && this.m_grid[this.m_i+7]==2.0f){
    if(this.m_EndofGame==0){
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    p_StopTune();
    }
    this.m_EndofGame=1;
    }
    }
    }
    // Pairs add a second spike hanging from above for types below 3 or above 11. Its height is
    // (14-type)*16 above the floor.
    if((this.m_LevelStyle==16 || this.m_GameType==190) && t_dx1>-512.0f && t_dx1<bb_.g_jscrw+512.0f && (this.m_grid[this.m_i]<3.0f || this.m_grid[this.m_i]>11.0f)){
    this.m_u=14-this.m_i;
    t_dx1=this.m_grid[this.m_i+1]-this.m_scrx;
    float t_dy3=this.m_floorAt-(14.0f-this.m_grid[this.m_i])*16.0f;
    p_DrawImg(1,t_dx1,t_dy3,this.m_grid[this.m_i]+13.0f);
    if(bb_math.g_Abs2(t_dx1-this.m_plr[18])<this.m_BallWide+15 && bb_math.g_Abs2(t_dx1-(this.m_plr[18]+this.m_plr[3]))<this.m_BallWide+15 && bb_math.g_Abs2(t_dy3-this.m_plr[19])<this.m_BallHigh+15){
    if(this.m_EndofGame==0){
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    p_StopTune();
    }
    this.m_EndofGame=1;
    }
    }
    // A spike more than 3200 px behind the camera is handed to p_AddSpike, which is how the 100
    // slots keep the course going.
    if(t_dx1<-3200.0f){
    p_AddSpike();
    }
    }
    if(t_Bendy==1){
    p_Bend(t_tiltX,t_tiltY);
    }
    if(this.m_WorldGfx!=21){
    p_DoMisc(this.m_plr[25],0.0f,1);
    }
    if(t_Bendy==1){
    p_Bend(0.0f,0.0f);
    }
    if(this.m_WorldGfx==18 && this.m_c==1){
    p_DrawImg(1,this.m_plr[18],this.m_plr[19],(float)(this.m_s));
    p_Reflect(1,this.m_plr[18],this.m_plr[19],(float)(this.m_s));
    }
    p_ResetDraw();
    p_SetSize(1.5f,-3717.0f);
    if(this.m_WorldGfx==16){
    p_SetSize(-1.5f,1.5f);
    }
    if(this.m_LevelStyle==2){
    // Level style 2 lists the scores top-down, one per spike passed. The newest entry bursts when
    // t_pop was set this frame.
    for(this.m_n=1;this.m_n<=this.m_plr[20];this.m_n++){
    p_Text(bb_.g_jscrw-48.0f,(float)(this.m_n*18+64),String.valueOf((int)(this.m_plr[this.m_n+60])),1.0f,1.0f,0);
    if(this.m_n==this.m_plr[20] && t_pop==1){
    for(this.m_m=0;this.m_m<=16;this.m_m+=1){
    p_ThrowParticle(bb_.g_jscrw-48.0f,this.m_n*18+64,5,p_Rand(1.0f,9.0f),bb_random.g_Rnd3(360.0f),bb_random.g_Rnd2(3.0f,5.0f));
    }
    }
    }
    }
    if(this.m_LevelStyle!=2){
    for(this.m_n=1;this.m_n<=20;this.m_n++){
    p_Alpha(this.m_n/20.0f);
    // The last-20 list fades toward the top and bottoms out near the screen bottom. Knockup eases
    // it by 4 px per frame.
    float t_dy1=bb_.g_jscrh-32.0f+(this.m_n-20)*18+this.m_Knockup;
    if(this.m_plr[this.m_n+60]>0.0f){
    p_Text(bb_.g_jscrw-48.0f,t_dy1,String.valueOf((int)(this.m_plr[this.m_n+60])),1.0f,1.0f,0);
    }
    if(this.m_n==20 && t_pop==1){
    for(this.m_m=0;this.m_m<=16;this.m_m+=1){
    p_ThrowParticle(bb_.g_jscrw-48.0f,t_dy1-this.m_Knockup,5,p_Rand(1.0f,9.0f),bb_random.g_Rnd3(360.0f),bb_random.g_Rnd2(3.0f,5.0f));
    }
    }
    }
    }
    if(this.m_Knockup>0){
    this.m_Knockup-=4;
    if(this.m_Knockup<1){
    this.m_Knockup=0;
    }
    }
    p_DoParticles();
    if(this.m_LevelStyle==7){
    if(bb_random.g_Rnd2(0.0f,100.0f)<4.0f){
    this.m_SheepRndA=p_Rand(0.0f,5.0f);
    }
    if(bb_random.g_Rnd2(0.0f,100.0f)<8.0f){
    this.m_SheepRndB=(int)(bb_random.g_Rnd2(-8.0f,8.0f));
    }
    if(bb_random.g_Rnd2(0.0f,100.0f)<12.0f){
    this.m_SheepRndC=(int)(bb_random.g_Rnd2(-8.0f,8.0f));
    }
    p_ResetDraw();
    p_SetRot((float)(this.m_SheepRndB));
    if(t_Bendy==1){
    p_Bend(t_tiltX,t_tiltY);
    }
    p_DrawImg(99,this.m_SheepAt-this.m_scrx,(float)(this.m_floorAt+4),(float)(this.m_SheepRndA));
    if(t_Bendy==1){
    p_Bend(0.0f,0.0f);
    }
    if(this.m_Started>119 && this.m_EndofGame==0 && this.m_Goal==0){
    // The sheep advances at 0.696 of the move speed, but only after the intro, before game over
    // and before the goal.
    this.m_SheepAt=(int)(this.m_SheepAt+this.m_Speed_Move*0.696f);
    }
    }
    if(this.m_LevelStyle==10){
    // Time-seeded pass picks new lava offsets now and then; reseeding with m_SheepRndA keeps the lava pattern steady between picks
    bb_random.g_Seed=bb_app.g_Millisecs();
    for(this.m_n=0;this.m_n<=10;this.m_n+=1){
    this.m_r=(int)(bb_random.g_Rnd2(0.0f,10.0f));
    }
    if(bb_random.g_Rnd2(0.0f,15.0f)<3.0f){
    this.m_SheepRndA=p_Rand(0.0f,100.0f);
    }
    if(bb_random.g_Rnd2(0.0f,15.0f)<3.0f){
    this.m_SheepRndB=p_Rand(-64.0f,64.0f);
    }
    bb_random.g_Seed=this.m_SheepRndA;
    for(this.m_n=0;this.m_n<=10;this.m_n+=1){
    this.m_r=(int)(bb_random.g_Rnd2(0.0f,10.0f));
    }
    p_ResetDraw();
    p_SetCol(180.0f,0.0f,0.0f,0.5f);
    p_Rect(this.m_SheepAt-this.m_scrx-bb_.g_jscrw,-64.0f,bb_.g_jscrw,bb_.g_jscrh+128.0f);
    p_ResetDraw();
    for(this.m_n=0;this.m_n<=50;this.m_n++){
    p_SetCol(bb_random.g_Rnd2(100.0f,255.0f),0.0f,0.0f,bb_random.g_Rnd2(0.5f,0.8f));
    p_Oval(this.m_SheepAt-this.m_scrx+bb_random.g_Rnd2(-32.0f,8.0f),bb_random.g_Rnd2(0.0f,bb_.g_jscrh),bb_random.g_Rnd2(8.0f,16.0f),bb_random.g_Rnd2(8.0f,16.0f));
    }
    p_ResetDraw();
    p_SetCol(255.0f,255.0f,255.0f,0.6f);
    p_SetSize(2.0f,4.0f);
    for(this.m_y=this.m_SheepRndB-512;this.m_y<=bb_.g_jscrh+512.0f;this.m_y+=256){
    p_DrawImg(9,this.m_SheepAt-this.m_scrx-192.0f,(float)(this.m_y),22.0f);
    p_DrawImg(9,this.m_SheepAt-this.m_scrx-64.0f,(float)(this.m_y),23.0f);
    }
    // Lava touching the ball (within 16 px ahead) ends the game, and the lava is pinned to that
    // point.
    if(this.m_SheepAt>this.m_plr[1]+16.0f){
    this.m_SheepAt=(int)(this.m_plr[1]+16.0f);
    if(this.m_EndofGame==0){
    this.m_EndofGame=1;
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    }
    }
    p_ResetDraw();
    // The lava speeds up when far behind: +0.8 speed past 256 px and another +0.8 past 400 px.
    if(this.m_Started>119 && this.m_EndofGame==0 && this.m_Goal==0){
    this.m_SheepAt=(int)(this.m_SheepAt+this.m_Speed_Move*0.38f);
    if(this.m_SheepAt<this.m_plr[1]-256.0f){
    this.m_SheepAt=(int)(this.m_SheepAt+this.m_Speed_Move*0.8f);
    }
    if(this.m_SheepAt<this.m_plr[1]-400.0f){
    this.m_SheepAt=(int)(this.m_SheepAt+this.m_Speed_Move*0.8f);
    }
    }
    }
    p_ResetDraw();
    if(this.m_WorldGfx==16){
    p_Bend(0.0f,0.0f);
    }
    this.m_a=this.m_mdAll;
    this.m_a=this.m_a+p_PlayKey(5,1,0)+p_PlayKey(10,1,0);
    if(this.m_Started<120){
    p_SetSize(1.5f,-3717.0f);
    p_Alpha(0.55f);
    p_SetRot(this.m_Started*4+this.m_GameType*17+bb_app.g_Millisecs()/32.0f);
    p_SetSize(1.75f,-3717.0f);
    p_DrawImg(85,bb_.g_jscrw/2.0f+(this.m_Started-60)*16,bb_.g_jscrh/2.0f,3.0f);
    p_SetRot(this.m_Started*2+this.m_GameType*19-bb_app.g_Millisecs()/24.0f);
    p_SetSize(1.25f,-3717.0f);
    p_DrawImg(85,bb_.g_jscrw/2.0f-(this.m_Started-60)*16,bb_.g_jscrh/2.0f,1.0f);
    p_ResetDraw();
    p_SetRot(0.0f);
    p_SetCol(80.0f,80.0f,180.0f,0.5f);
    this.m_w=216;
    this.m_h=216;
    p_Oval(bb_.g_jscrw/2.0f-(this.m_Started-60)*17,bb_.g_jscrh/2.0f,(float)(this.m_w),(float)(this.m_h));
    p_SetCol(120.0f,120.0f,40.0f,0.9f);
    this.m_w=155;
    this.m_h=155;
    p_Oval(bb_.g_jscrw/2.0f+(this.m_Started-60)*19,bb_.g_jscrh/2.0f,(float)(this.m_w),(float)(this.m_h));
    p_SetCol(255.0f,255.0f,255.0f,0.9f);
    p_SetSize(4.0f,-3717.0f);
    p_Alpha(0.7f);
    p_DrawImg(9,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f+(this.m_Started-60)*6,(float)(this.m_LevelStyle-1));
    p_Alpha(1.0f);
    this.m_x=(int)(bb_.g_jscrw/2.0f);
    this.m_y=(int)(bb_.g_jscrh/2.0f-(this.m_Started-60)*6+64.0f);
    p_ResetDraw();
    p_SetSize(2.0f,-3717.0f);
    if(this.m_LevelStyle==1){
    p_Text((float)(this.m_x),(float)(this.m_y),"SUPER : "+String.valueOf(this.m_GoalTarget),1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==2){
    p_Text((float)(this.m_x),(float)(this.m_y),"Score : "+String.valueOf(this.m_GoalTarget),1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==3){
    p_Text((float)(this.m_x),(float)(this.m_y),"Spikes : "+String.valueOf(this.m_GoalAt),1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==4){
    p_Text((float)(this.m_x),(float)(this.m_y),"Leap : "+String.valueOf(this.m_GoalAt),1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==5){
    p_Text((float)(this.m_x),(float)(this.m_y),"Spike",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==6){
    p_Text((float)(this.m_x),(float)(this.m_y),"Endless",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==7){
    p_Text((float)(this.m_x),(float)(this.m_y),"Sheep Race",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==8){
    p_Text((float)(this.m_x),(float)(this.m_y),"Deja Vu",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==9){
    p_Text((float)(this.m_x),(float)(this.m_y),"Bounces : "+String.valueOf(this.m_GoalTarget),1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==10){
    p_Text((float)(this.m_x),(float)(this.m_y),"Lava Chase",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==11){
    p_Text((float)(this.m_x),(float)(this.m_y),"Collect : "+String.valueOf(this.m_GoalTarget),1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==12){
    p_Text((float)(this.m_x),(float)(this.m_y),"Mega Spikes",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==13){
    p_Text((float)(this.m_x),(float)(this.m_y),"Buttons",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==14){
    p_Text((float)(this.m_x),(float)(this.m_y),"Hoops : "+String.valueOf(this.m_GoalTarget),1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==15){
    p_Text((float)(this.m_x),(float)(this.m_y),"Shifty",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==16){
    p_Text((float)(this.m_x),(float)(this.m_y),"Pairs",1.0f,1.0f,0);
    }
    p_SetSize(1.0f,-3717.0f);
    }
    // Intro: m_Started climbs by 3 per frame to 60 (20 frames), waits there for a press, then
    // climbs 61 to 120 (20 frames). At 120 the world tune starts and play unlocks. The press also
    // disables input, so the same tap cannot act as a move.
    this.m_s=3;
    if(this.m_Started<60){
    this.m_Started+=this.m_s;
    if(this.m_Started>60){
    this.m_Started=60;
    }
    }
    if(this.m_Started==60 && this.m_mdis==0 && this.m_kdis==0 && this.m_a!=0){
    this.m_Started=61;
    this.m_mdis=1;
    this.m_kdis=1;
    }
    if(this.m_Started>60 && this.m_Started<120){
    this.m_Started+=this.m_s;
    // The tune name is "world" plus the world number padded to three digits, so world 7 gives
    // "world007".
    String t_tn="world"+p_rstr(this.m_WorldGfx,3,"0");
    if(this.m_Started>119){
    this.m_l=0;
    if(this.m_Set[6]==1){
    this.m_l=1;
    }
    this.m_Started=120;
    p_PlayTune(t_tn,this.m_l);
    }
    }
    p_ResetDraw();
    if(this.m_WorldGfx==6){
    p_SetSize(1.0f,-3717.0f);
    p_DrawImg(1,bb_.g_jscrw-64.0f,64.0f,1.0f);
    p_SetSize(1.0f,-3717.0f);
    p_Alpha(1.0f);
    }
    p_SetSize(4.0f,-3717.0f);
    p_SetCol(100.0f,255.0f,100.0f,0.8f);
    // The top-right counter shows distance left to the style's target (SetLong), floored at 0.
    // Style 6 shows distance travelled, and style 9 ends the game when its bounces run out.
    this.m_s=this.m_ShowNumber;
    if(this.m_LevelStyle==1 && this.m_ScreenshotMode==0){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    p_SetSize(0.25f,-3717.0f);
    p_SetCol(255.0f,255.0f,255.0f,0.75f);
    // The target icons are centred on a 12 px pitch: for a target of n, the row starts (n*6-6) px
    // left of x = width-64.
    this.m_x=(int)(bb_.g_jscrw-64.0f-(this.m_SetTarget[this.m_GameType]*6-6));
    for(this.m_n=1;this.m_n<=this.m_SetTarget[this.m_GameType];this.m_n++){
    if(this.m_n>this.m_BestSCombo){
    p_DrawImg(9,(float)(this.m_x),72.0f,17.0f);
    }
    if(this.m_n<this.m_BestSCombo+1){
    p_DrawImg(9,(float)(this.m_x),72.0f,16.0f);
    }
    this.m_x=this.m_x+12;
    }
    p_SetCol(100.0f,255.0f,100.0f,0.8f);
    p_SetSize(4.0f,-3717.0f);
    }
    if(this.m_LevelStyle==2){
    this.m_s=this.m_SetTarget[this.m_GameType];
    }
    if(this.m_LevelStyle==3){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    }
    if(this.m_LevelStyle==6){
    this.m_s=(int)(this.m_plr[20]);
    }
    if(this.m_LevelStyle==7){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_SheepAt>this.m_plr[1]){
    p_SetCol(255.0f,100.0f,100.0f,-3717.0f);
    }
    }
    if(this.m_LevelStyle==9){
    this.m_s=(int)(this.m_GoalTarget-this.m_plr[55]);
    if(this.m_s<1){
    this.m_s=0;
    this.m_EndofGame=1;
    }
    }
    if(this.m_LevelStyle==10){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    }
    if(this.m_LevelStyle==11 && this.m_ScreenshotMode==0){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    p_SetSize(0.3f,-3717.0f);
    p_SetCol(255.0f,255.0f,255.0f,0.75f);
    this.m_x=(int)(bb_.g_jscrw-64.0f-(this.m_SetTarget[this.m_GameType]*6-6));
    for(this.m_n=1;this.m_n<=this.m_SetTarget[this.m_GameType];this.m_n++){
    if(this.m_n>this.m_plr[56]){
    p_Alpha(0.6f);
    p_DrawImg(1,(float)(this.m_x),72.0f,85.0f);
    }
    if(this.m_n<this.m_plr[56]+1.0f){
    p_Alpha(0.8f);
    p_DrawImg(1,(float)(this.m_x),72.0f,84.0f);
    }
    this.m_x=this.m_x+12;
    }
    p_SetCol(100.0f,255.0f,100.0f,0.8f);
    p_SetSize(4.0f,-3717.0f);
    }
    if(this.m_LevelStyle==12){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    }
    if(this.m_LevelStyle==13){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    }
    if(this.m_LevelStyle==14){
    this.m_s=this.m_GoalTarget;
    if(this.m_s<0){
    this.m_s=0;
    }
    }
    if(this.m_LevelStyle==15){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    }
    if(this.m_LevelStyle==16){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    }
    if(this.m_ScreenshotMode==0){
    p_Text(bb_.g_jscrw-64.0f,48.0f,String.valueOf(this.m_s),1.0f,1.0f,0);
    }
    if(this.m_Set[1]==0){
    for(this.m_n=0;this.m_n<=9;this.m_n++){
    this.m_i=this.m_n*10;
    if(this.m_ScoreFloat[this.m_i+1]<bb_.g_jscrw+128.0f){
    this.m_s=(int)(this.m_ScoreFloat[this.m_i]);
    this.m_c=(int)(this.m_ScoreFloat[this.m_i+7]);
    this.m_t=this.m_c*2+16;
    this.m_ScoreFloat[this.m_i+1]=this.m_ScoreFloat[this.m_i+1]+this.m_ScoreFloat[this.m_i+3]/10.0f;
    this.m_ScoreFloat[this.m_i+2]=this.m_ScoreFloat[this.m_i+2]+this.m_ScoreFloat[this.m_i+4]/10.0f;
    this.m_ScoreFloat[this.m_i+5]=this.m_ScoreFloat[this.m_i+5]+this.m_ScoreFloat[this.m_i+6]/10.0f;
    this.m_ScoreFloat[this.m_i+3]=this.m_ScoreFloat[this.m_i+3]+bb_random.g_Rnd2(0.2f,0.4f);
    this.m_ScoreFloat[this.m_i+4]=this.m_ScoreFloat[this.m_i+4]-bb_random.g_Rnd2(0.15f,0.35f);
    this.m_ScoreFloat[this.m_i+6]=this.m_ScoreFloat[this.m_i+6]+bb_random.g_Rnd2(0.02f,0.05f);
    if(this.m_ScoreFloat[this.m_i+5]>16.0f){
    this.m_ScoreFloat[this.m_i+5]=16.0f;
    }
    this.m_x=(int)(this.m_ScoreFloat[this.m_i+1]);
    if(this.m_WorldGfx==16){
    // World 16 mirrors popups horizontally to match the flipped screen.
    this.m_x=(int)(bb_.g_jscrw-this.m_x);
    }
    p_SetRot(this.m_ScoreFloat[this.m_i+5]);
    p_SetSize(1.0f,-3717.0f);
    p_SetCol(255.0f,255.0f,255.0f,0.75f);
    if(this.m_ScoreFloat[this.m_i+8]==1.0f){
    p_DrawImg(99,(float)(this.m_x),this.m_ScoreFloat[this.m_i+2],(float)(this.m_t));
    }
    if(this.m_ScoreFloat[this.m_i+8]==2.0f){
    p_DrawImg(99,(float)(this.m_x),this.m_ScoreFloat[this.m_i+2],(float)(this.m_t+1));
    }
    p_SetSize(2.0f,-3717.0f);
    p_Ink(this.m_c+1,3);
    p_Alpha(0.75f);
    p_Text((float)(this.m_x),this.m_ScoreFloat[this.m_i+2],String.valueOf(this.m_s),1.0f,1.0f,0);
    }
    }
    }
    p_ResetDraw();
    if(this.m_LevelStyle==1 && this.m_BestSCombo>=this.m_GoalTarget && this.m_Fanfare==0){
    p_PlaySFX(7,1.0f,1.0f,0.0f);
    this.m_Fanfare=1;
    }
    if(this.m_LevelStyle==11 && this.m_plr[56]>=this.m_GoalTarget && this.m_Fanfare==0){
    p_PlaySFX(7,1.0f,1.0f,0.0f);
    this.m_Fanfare=1;
    }
    // After the goal, the result is decided and the fanfare plays at frame 20. The game state
    // switches to 10 at frame 40.
    if(this.m_Goal>0){
    this.m_Goal+=1;
    if(this.m_Goal==20){
    p_DidIWin();
    if(this.m_Complete==0){
    p_PlaySFX(10,1.0f,1.0f,0.0f);
    }
    if(this.m_Complete==1){
    p_PlaySFX(11,1.0f,1.0f,0.0f);
    }
    this.m_plend=1;
    p_StopTune();
    }
    if(this.m_Goal==40){
    this.m_EndofGame=10;
    }
    }
    if(this.m_EndofGame==1 && this.m_plend==0){
    this.m_plend=1;
    p_PlaySFX(10,1.0f,1.0f,0.0f);
    }
    // The shown score closes 1/6 of the gap per frame using integer division, which stalls under
    // 6, so it snaps once within 6.
    this.m_ShowScore-=(this.m_ShowScore-this.m_Score)/6;
    if(bb_math.g_Abs(this.m_ShowScore-this.m_Score)<6){
    this.m_ShowScore=this.m_Score;
    }
    if(this.m_ScreenshotMode==0){
    p_ResetDraw();
    p_SetCol(100.0f,255.0f,100.0f,0.8f);
    p_SetSize(2.0f,-3717.0f);
    p_Text(bb_.g_jscrw/2.0f,(float)(16),p_rstr(this.m_ShowScore,8,"0"),1.0f,1.0f,0);
    p_ResetDraw();
    p_SetCol(255.0f,255.0f,100.0f,0.8f);
    this.m_a=10;
    // High scores are 10 per game type with GameType counted from 1. The loop finds the best slot
    // the score beats, or an empty (0) slot, and shows that rank and the score to beat.
    this.m_b=this.m_High[(this.m_GameType-1)*10+9];
    for(this.m_m=9;this.m_m>= 1;this.m_m+=-1){
    if(this.m_Score>this.m_High[(this.m_GameType-1)*10+this.m_m] || this.m_High[(this.m_GameType-1)*10+this.m_m]==0){
    this.m_a=this.m_m-1;
    this.m_b=this.m_High[(this.m_GameType-1)*10+(this.m_m-1)];
    }
    }
    p_SetSize(1.0f,-3717.0f);
    p_Text(bb_.g_jscrw/2.0f+128.0f,(float)(16),p_Nth(this.m_a+1)+" "+p_rstr(this.m_b,8,"0"),1.0f,1.0f,0);
    if(this.m_SCombo>1){
    p_Text(bb_.g_jscrw/2.0f,36.0f,String.valueOf(this.m_SCombo),1.0f,1.0f,0);
    }
    p_SetCol(100.0f,255.0f,100.0f,0.75f);
    if(this.m_SCombo>1){
    p_SetCol(255.0f,255.0f,150.0f,0.8f);
    }
    if(this.m_ComboTick>0.0f){
    p_Rect(bb_.g_jscrw/2.0f-this.m_ComboTick*1.5f,(float)(28),this.m_ComboTick*3.0f,16.0f);
    }
    }
    return 0;
  }
}
