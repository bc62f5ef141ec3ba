/*
 * Runs a darts game and its menus on one full-screen canvas, where the int page picks what paint
 * draws and how keyPressed reacts. Each key press changes page, CurrentOption or game fields, and
 * the next paint draws the result. The constructor loads images and builds dart sprites, raising
 * loadedMedia and repainting midlet.lg after each step, and reads high scores and settings through
 * GameDataManager. During play, paint calls Animate every frame; Animate runs the throw timer,
 * moves the aiming pointer through DrawPointer, scores a landed dart with getScore and sets
 * GameOver so play moves to the end page. The end page later calls CheckForInsert and opens either
 * the name form or the main menu.
 */
import com.nokia.mid.ui.FullCanvas;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Page numbers used here: 1 title, 2 main menu, 4 game field, 6 game over, 10 name entry form, 12
 * and 13 help, 21, 22, 31 and 51 controls, 61 high scores, 62 and 63 about, 99 difficulty menu,
 * 101 pause menu, 199 settings.
 */
class DartsCanvas extends FullCanvas
{
    /**
     * Every sound call on sp is wrapped in try/catch and only prints the exception, so a sound
     * failure never stops a frame from drawing.
     */
    SoundPlayer sp ;
    public Darts midlet;
    /**
     * upKey and downKey are the device codes for the UP and DOWN game actions, read once in the
     * constructor; keyPressed also accepts KEY_UP_ARROW and KEY_DOWN_ARROW.
     */
    protected int upKey;
    protected int downKey;
    private Random random;                                 //instance used by random 
                                                         //number generator              

    Image offscreen=null;  
    Image title;                                        // title images
    Image over;
    Image scoreboard;                                    //scoreboard
    Image bullseye;
    Image missedit;
    /**
     * Five animation frames for a dart; slot 1 reuses the slot 0 image, and frame 3 is the pose of
     * a dart that has landed on the board.
     */
    Image [] DartPoint;
    Image Board;
    /**
     * paint has no case for 0 or for any other unlisted value, so nothing is drawn while page
     * holds such a value.
     */
    int page = 0;
    /**
     * Width and Height are read once, when the object is built, and are not refreshed later.
     */
    int Width = getWidth();
    int Height = getHeight();
    /**
     * difficulty runs from 1 to 3 and sets the seconds per throw (MaxTime), the pointer speed, the
     * score multiplier and which high-score slot is checked.
     */
    static int difficulty = 3;
    static int score = 0;
    int keyHeld = 0; 	                 //set while a key is held down, cleared on release
    int CurrentOption = 1;               //stores the current menu option the user is on

    /**
     * frames goes up on every paint; the game page sets it back to 1 on idle frames and uses it to
     * cap a throw animation at about 20 paints.
     */
    int frames=1;
    /**
     * delayFrames has two roles: on page 6 it counts paints before the high-score check, and
     * inside Animate it times the miss and bullseye overlays.
     */
    int delayFrames=0;

    /**
     * The constructor's last loadedMedia value is also 15, so loadedMedia equal to totalMedia
     * marks the end of loading.
     */
    public static int totalMedia = 15;	                 //media
    public static int loadedMedia = 0;                	 //this variable is incremented as each image is loaded to keep a count of 
                                                       //how many media items has been loaded

    boolean medialoaded=false;
    static boolean keyboardmode = false;
    static GameDataManager gdm;                         //this provides access to the GameDataManager for accessing high scores and settings
    static String [] rnames;                            //names in the hi-score table, one per level
    int [] rscores;                                     //scores in the hi-score table, one per level
    int MAX_TOP_SCORES=3;                                //number of entries in the hi-score table
    /**
     * Holds a level from 1 to 3, written by CheckForInsert when a score qualifies and read back
     * through wheretoinsert.
     */
    static int insertLevel=0;                           //the level whose hi score is to be replaced
    //variables for target
    int animate=0;
    /**
     * MaxDarts first sizes the Dart array and then counts the darts left. It drops by one on each
     * throw and on each timed-out throw, and RestartGame sets it back to 12.
     */
    int MaxDarts=12;
    int hiScorePaints=0;
    /**
     * TempDart is the dart in flight while animate is 1; when not in flight it is parked at
     * 128,128 with Alive 0.
     */
    AnimSprite TempDart;
    /**
     * Dart holds the landed darts; slot CountDart-1 is filled when the throw animation ends, and
     * Animate draws only slots below CountDart.
     */
    AnimSprite [] Dart ;
    /**
     * VValue is the vertical aim inside the board, kept in 1..bh, and VInc is its signed step per
     * frame; VPX and VPY are where the vertical marker is drawn.
     */
    int VPX=0;
    int VPY=60;
    int VValue=1;
    int VInc=1;   //pointer variables
    /**
     * HValue is the horizontal aim inside the board, kept in 1..bw, and HInc is its step; HPX and
     * HPY place the marker under the board.
     */
    int HPX=55;
    int HPY=166;
    int HValue=1;
    int HInc=1; 
    /**
     * CurrentPointer is 1 while the vertical marker moves, 2 while the horizontal one moves, and 0
     * once both are locked and a dart is thrown; scoring sets it back to 1.
     */
    int CurrentPointer=1;
    int MapX=0;   //coordinates for the map where the dart fell
    int MapY=0;
    /**
     * floatScore is the points label that rises from the landing spot. floatFrame starts at 30 so
     * no label shows until scoring sets it to 0, and it is then drawn for 10 frames.
     */
    int floatScore;int floatX;int floatY;int floatFrame=30;
    /**
     * CurrentScore is the game total; CurrentDart is 1 while a thrown dart waits to be scored;
     * CountDart counts thrown darts and indexes Dart.
     */
    static int CurrentScore=0; int CurrentDart=0; int CountDart=0; int Bust=0; int TempXinc=0; int TempYinc=0;
    /**
     * GameOver is -1 during play, 2 once the last dart is used and the overlay is running, and 1
     * when the next Animate call should move to page 6.
     */
    int TempX=0; int TempY=0; int TempVInc=0; int TempHInc=0;int GameOver=-1; 
    /**
     * TimerFrame counts Animate calls and every tenth call is one timer second; timerrem is the
     * seconds left for the current throw, reset to MaxTime after each throw or timeout.
     */
    int TimerFrame=0;int TimerMin=0;int TimerSec=0;int TimerCurrent=0;int timerrem=10;int Score=0;int MaxTime=0;int miss=0;
    /**
     * sndEnable is switched from the settings page and stored through gdm.saveSettings as 1 or 0;
     * the hit, throw, miss and game-over sounds play only when it is true.
     */
    static boolean sndEnable=false;
    /**
     * bx, by give the board's top-left corner and bw, bh its size. Only RestartGame sets them, so
     * Animate and DrawEnd depend on a RestartGame call having run first.
     */
    int bx;int by;int bw;int bh;
    /**
     * hpage and crepage pick which half of the help and about text is drawn; inpause makes the
     * info pages and settings go back to the pause menu (101) instead of the main menu (2).
     */
    int hpage=0; int crepage=0;static boolean inpause=false;

    public DartsCanvas(Darts midlet)            //DartsCanvas constructor
    {
        sp=new SoundPlayer(midlet);
        this.midlet = midlet;

        random=new Random();
        // The score arrays are allocated before gdm is created and getRecords runs, so they
        // already exist when the records are read.
        rnames = new String [MAX_TOP_SCORES];
        rscores = new int [MAX_TOP_SCORES];

        gdm=new GameDataManager(this);
        gdm.getRecords();
        gdm.getSettings();
        try
        {
            // The codes come from the canvas itself because the key for each game action can
            // differ from device to device.
            upKey = this.getKeyCode(Canvas.UP);
            downKey = this.getKeyCode(Canvas.DOWN);

            // offscreen is created only when the platform does not double-buffer the canvas; paint
            // draws into it and then copies it to the screen in one call.
            if(!this.isDoubleBuffered())
                offscreen = Image.createImage(Width, Height);//creating an offscreen image for double buffering
            /*  Loading background images */

            scoreboard =Image.createImage("/scoreboard.png");
            // After each image, loadedMedia is raised and midlet.lg is repainted, so a loading
            // display can update while this constructor is still running.
            loadedMedia = 1;
            midlet.lg.repaint();
            bullseye=Image.createImage("/bullseye.png");
            loadedMedia = 2;
            midlet.lg.repaint();
            missedit=Image.createImage("/missedit.png");
            loadedMedia = 3;
            midlet.lg.repaint();

            loadedMedia = 4;        midlet.lg.repaint();

            title=Image.createImage("/title.png");
            loadedMedia = 6;
            midlet.lg.repaint();

            loadedMedia = 5;
            midlet.lg.repaint();
            over=Image.createImage("/over.png");
            loadedMedia = 7;
            midlet.lg.repaint();

            // Slot 1 shares the slot 0 image, so only four dart images are read for five frames.
            DartPoint = new Image[5];
            DartPoint[0]=Image.createImage("/dart2.png");         
            loadedMedia = 9;
            midlet.lg.repaint();

            DartPoint[1]=DartPoint[0];      loadedMedia = 10;
            midlet.lg.repaint();
            DartPoint[2]=Image.createImage("/dart3.png");
            loadedMedia = 11;
            midlet.lg.repaint();
            DartPoint[3]=Image.createImage("/dart4.png");
            loadedMedia = 12;
            midlet.lg.repaint();
            DartPoint[4]=Image.createImage("/dart5.png");
            loadedMedia = 13;
            midlet.lg.repaint();

            Board=Image.createImage("/board.png");
            loadedMedia = 14;
            midlet.lg.repaint();
            //creating the dart sprites
             
            Dart = new AnimSprite [MaxDarts];
            // Every sprite gets DartPoint.length frames and the size of the first dart image, and
            // starts not alive so nothing is drawn until a dart lands.
            for(int i = 0; i < MaxDarts; i++)
            {
                Dart[i] = new AnimSprite(DartPoint.length, DartPoint[0].getWidth(), DartPoint[0].getHeight());
                Dart[i].Alive = 0;
                midlet.lg.repaint();
            }
            // TempDart uses the same frame count and size as the landed darts, because its last
            // frame is copied into a Dart slot.
            TempDart=new AnimSprite(DartPoint.length, DartPoint[0].getWidth(), DartPoint[0].getHeight());
            TempDart.Alive=0;
            loadedMedia = 15;
            midlet.lg.repaint();

             
        }
        catch(Exception e)
        {
            System.out.println(e);
        }
        medialoaded = true;

    }//constructor DartsCanvas

    public void CreateVar()
    {


    }

    //draws the current page

    protected void paint(Graphics g)                         //the paint method
    {
        // frames rises on every paint, whatever the page, before the page switch runs.
        frames++;
        Graphics screen = g;

        // offscreen exists only if the platform does not double-buffer the canvas, so drawing goes
        // straight to the screen otherwise.
        if(offscreen != null)
            g = offscreen.getGraphics();

        switch(page)
        {
            // sp.playBg() is called on every paint of the title page; if it throws, the exception
            // is printed and the title is still drawn.
            case 1: 
                try
                {   sp.playBg();  
                }catch(Exception e){
                    System.out.println("erre "+e);
                }
                DrawTitle(g);           break;

            // Opening the main menu stops every sound first, so music from the title, game or
            // high-score page does not carry over.
            case 2: sp.StopAllSounds(); DrawMainMenu(g); break;

            // On the game page, an idle frame (no dart in flight, no key held) sets frames to 1
            // and draws normally; animate 2 only draws; any other state goes to the throw
            // animation below.
            case 4: 

                // When animate is 0 but a key is still held, control reaches the inner switch,
                // which has no case 0, so only frames goes up and no new frame is drawn until
                // release.
                if(animate==0 && keyHeld==0)
                {frames=1; Animate(g); }
                else if (animate==2)
                    Animate(g);
                else
                {
                    frames++;
                    switch(animate)
                    {
                        // The throw moves one frame per paint. Paint 1 shows frame 0 and plays the
                        // hit sound, paints 2 and 3 move to frames 2 and 3, and paint 4 copies the
                        // dart into Dart[CountDart-1] and parks TempDart.
                        case 1: // dart has been thrown

                            // The sprite is drawn before X and Y are set, so the first flight
                            // frame appears at the screen centre set in keyPressed and later
                            // frames at the aim point.
                            TempDart.Draw(g, DartPoint, Graphics.TOP | Graphics.LEFT);
                            TempDart.X =HValue+bx; TempDart.Y =VValue+by;
                            if(TempDart.getFrame()==0)
                            {TempDart.setFrame(1);
                                if(sndEnable){
                                    try{
                                         sp.playHit();
                                     }
                                     catch(Exception e){
                                         System.out.println("Exception "+e);
                                    }
                                    }
                            }
                            else if(TempDart.getFrame()==1)
                            {
                                TempDart.setFrame(2);
                            }
                            else if(TempDart.getFrame()==2)
                            {
                                TempDart.setFrame(3);
                            }
                            else if(TempDart.getFrame()==3)
                            {
                                // now draw the dart thats reamined in place
                                if(CountDart-1>=0)
                                {
                                    // keyPressed already raised CountDart when the dart was
                                    // thrown, so CountDart-1 is this dart's slot; for the third
                                    // dart CountDart is 3 and slot 2 is filled.
                                    Dart[CountDart-1].Alive=1;
                                    Dart[CountDart-1].X = HValue+bx;
                                    Dart[CountDart-1].Y = VValue+by;
                                    Dart[CountDart-1].setFrame(3);
                                    Dart[CountDart-1].Draw(g, DartPoint, Graphics.VCENTER | Graphics.HCENTER);

                                    TempDart.Alive=0;
                                    // Parking TempDart at 128,128 with Alive 0 hides it and lets
                                    // the game-over check in Animate see that no dart is in
                                    // flight.
                                    TempDart.X =128; TempDart.Y =128;
                                    TempDart.setFrame(0);
                                    if(sndEnable ){
                                    try{
                                         sp.playThrow();
                                     }
                                     catch(Exception e){
                                         System.out.println("Error is "+ e);
                                    }
                                    }
                                }
                                // animate is cleared before the Animate call below, so that same
                                // call meets the scoring condition (CurrentDart 1, animate 0) and
                                // adds this dart's points in the same paint.
                                animate=0;
                            }
                            Animate(g);
                            break;

                    }
                    // frames was set to 1 on the last idle frame, so an animation still running
                    // after about 20 paints is stopped and the pointer can move again.
                    if(frames>20)
                    {
                        animate=0; frames=1;
                    }
                }

                break;

            // delayFrames counts paint calls on the end screen. After 35 of them the high-score
            // check runs exactly once, and delayFrames is reset to 1.
            case 6:   delayFrames++;              
                      if(delayFrames>=35)
                      {
                          delayFrames=1;
                          // CheckForInsert returns only 1 or 0. A 1 clears the name buffer and
                          // goes to the form page; a 0 resets play at the easy level and shows the
                          // main menu with New game selected.
                          int temp=CheckForInsert();
                          if(temp==1)
                          {
                              GameDataManager.nameStr="";
                              page=10;
                          }
                          else if(temp==0)
                          {
                              // difficulty is set before RestartGame because RestartGame derives
                              // MaxTime from it, so the reset game uses 10 seconds per throw.
                              difficulty=1;
                              RestartGame();
                              CurrentOption=1;
                              page=2;
                          }
                      }		

                      // DrawEnd also runs on the paint that changes page, so the game-over image
                      // stays on screen for that frame.
                      DrawEnd(g); break;
            // This page draws nothing itself and hands off to midlet.ShowForm() on each paint
            // while page stays 10.
            case 10:
                midlet.ShowForm();        	
                break;
            // Both help pages use DrawHelp; only hpage, set from the page number, changes which
            // text appears.
            case 12: hpage=0;DrawHelp(g); break;
            
            case 13:
            case 22: 
                hpage=1;DrawHelp(g); break;

            // Pages 21, 31 and 51 all show the same controls screen.
            case 21:
            case 31:
            case 51: DrawControls(g); break;
        
            case 61: 
                // hiScorePaints is reset to 0 whenever the high-score page is opened. The music
                // therefore starts only on the first paint of that page, not on every repaint.
                if(hiScorePaints==0)
                {
                    try
                    {   sp.playHof();  
                    }catch(Exception e){
                        System.out.println("erre "+e);
                    }
                }
                hiScorePaints++;
                ShowHiScore(g); break;

            // crepage is set from the page number before drawing, so page 62 shows the first block
            // of text and page 63 the second.
            case 62: crepage=0;DrawCredits(g); break; 
            case 63: crepage=1;DrawCredits(g); break;

            case 99: DrawLevelMenu(g); break;
            case 101:DrawSubMenu(g); break;
            case 199: DrawSettings(g); break;

        }



        // g differs from screen only when offscreen was used, so the copy happens only on
        // platforms without double buffering.
        if(g != screen)
            screen.drawImage(offscreen, 0, 0, Graphics.LEFT | Graphics.TOP);
    } // paint

    void RestartGame() // clear array up reset all vars and set vars to start everthing from beggining when game starts
    {
        miss=0;
        MaxDarts=12;
        keyHeld = 0;
        MapX=0; MapY=0;
        floatScore=0; floatX=0; floatY=0; floatFrame=30;
        // The board sits at (28,9). The vertical track is an 8-pixel bar at x=4 left of the board,
        // and the horizontal track runs just below it at by+bh+2. Board must already be loaded,
        // because its size is read here.
        bx=28; by=9;bw=Board.getWidth(); bh=Board.getHeight();
        VPX=5; VPY=by+3; VValue=1; VInc=1;   //pointer variables
        HPX=bx; HPY=by+bh+2; HValue=1; HInc=1; CurrentPointer=1;
        MapX=0; MapY=0;
        CurrentScore=0; CountDart=0;
        GameOver=-1; TempVInc=0; TempHInc=0;
        TimerFrame=0; TimerMin=0; TimerSec=0;
        // Seconds allowed per throw: 10 on easy, 8 on medium, 5 on hard. Any other difficulty
        // leaves MaxTime as it was.
        switch(difficulty)
        {
            case 1:MaxTime=10;
                break;
            case 2:MaxTime=8;
                break;
            case 3:MaxTime=5;
                break;
        }
        timerrem=MaxTime;
        CurrentDart=0; Score=0; animate=0; frames=1;
        TempXinc=0; TempYinc=0; TempX=0; TempY=0; TempVInc=0; TempHInc=0; TimerFrame=0; TimerMin=0; TimerSec=0; TimerCurrent=0;
        // MaxDarts has just been set back to 12, the length of Dart, so this loop parks and hides
        // every landed dart.
        for(int i=0; i<MaxDarts; i++)
        {
            Dart[i].X = 128; Dart[i].Y = 128; Dart[i].Alive=0; Dart[i].setFrame(0);
        }
        TempDart.Alive=0; TempDart.X =128; TempDart.Y =128;

        // With delayFrames at 0, no overlay timer is running at the start, and page 6 starts its
        // wait from zero.
        delayFrames=0;
        System.gc();
    }// RestartGame

    // main map - Animate

    public void Animate(Graphics g)
    {
        // The whole screen is refilled green on every call, so each frame is drawn from scratch.
        g.setColor(182, 229, 91); g.fillRect(0, 0, Width, Height);  //creating green background for the game field

        // Once GameOver is 1 and no dart is in flight, this call only switches to page 6; the end
        // screen is drawn on the next paint.
        if(GameOver==1 && animate==0)
        {  page=6;}
        else
        {
            if(page==4) 
            {
                TimerFrame++;
                // A timer second is 10 Animate calls, so its real length depends on how often the
                // canvas is repainted. timerrem does not drop while a dart is in flight, so flight
                // time is not charged to the player.
                if(TimerFrame%10==0)
                {    TimerSec++;  
                     if(animate==0)
                     {
                         timerrem--;
                     }
                     if(TimerSec>=60)
                     {
                         TimerMin++; TimerSec=0;          
                     }
                }
                //drawing all graphics and timer and scores

                g.drawImage(Board, bx, by, Graphics.TOP | Graphics.LEFT);
                g.setColor(59, 123, 37);
                g.fillRoundRect(4, by+2, 8, bh+2, 1, 1);    g.fillRoundRect(bx, by+bh+2, bw+2, 8, 1, 1);
                g.setColor(0, 0, 0);
                g.drawRoundRect(4, by+2, 8, bh+2, 1, 1);    g.drawRoundRect(bx, by+bh+2, bw+2, 8, 1, 1);
                DrawPointer(g);
                // Only slots below CountDart can hold landed darts, so the loop stops there, and
                // the isAlive check skips any slot not yet filled.
                for(int i=0; i<CountDart;i++)
                {
                    if(Dart[i].isAlive()==1)
                        Dart[i].Draw(g, DartPoint, Graphics.HCENTER | Graphics.VCENTER);
                }

                g.setColor(0, 0, 0);   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                if(TempDart.isAlive()==1)
                {

                    TempDart.Draw(g, DartPoint, Graphics.HCENTER | Graphics.VCENTER);
                }
                // The scoreboard image is pinned to the bottom edge; darts left are drawn at x=2,
                // the score at x=68 and the seconds left near the right edge, all 8 pixels below
                // the image's top.
                g.drawImage(scoreboard, 0, Height-scoreboard.getHeight(), Graphics.TOP | Graphics.LEFT);
                g.drawString(""+MaxDarts, 2, Height-scoreboard.getHeight()+8, Graphics.TOP | Graphics.LEFT);
                g.drawString(""+CurrentScore, 68, Height-scoreboard.getHeight()+8, Graphics.TOP | Graphics.LEFT);
                g.drawString(" "+timerrem, Width-17, Height-scoreboard.getHeight()+8, Graphics.TOP | Graphics.LEFT);
                // miss 1 shows the miss overlay and plays the miss sound on every frame it stays
                // set; miss 2, set by a bullseye in getScore, shows the bullseye image.
                if(miss == 1) {g.drawImage(missedit, 28, 39, Graphics.TOP | Graphics.LEFT); 
                        if(sndEnable)
                        {try
                         {
                                
                                 sp.playZoop();
                                                                            
                         }catch(Exception e){
                             System.out.println("the error is "+e);
                         }
                        }
                }else{
                    if(miss == 2) {g.drawImage(bullseye, 31, 38, Graphics.TOP | Graphics.LEFT); }
                }


            }

            // A throw runs out of time when timerrem reaches 0 and no dart is waiting: the miss
            // overlay starts, the timer refills and one dart is lost. If that was the last dart
            // and none is in flight, GameOver becomes 2 and miss 3 marks the final overlay.
            if (timerrem<= 0 && CurrentDart== 0 && animate == 0 && GameOver!=2)
            {miss = 1;
                 delayFrames=1; g.drawImage(missedit, 28, 39, Graphics.TOP | Graphics.LEFT); timerrem=MaxTime; MaxDarts--; 
                 if(MaxDarts <= 0 && GameOver!=2 && TempDart.Alive==0)
                     {  frames=1; delayFrames=1; miss = 3; GameOver=2; }
                CurrentDart=0;}
            else if (timerrem > 0 && timerrem<=MaxTime && CurrentDart==1 && animate == 0 && GameOver!=2)
            {  CurrentScore+=getScore(MapX, MapY, timerrem); floatScore=getScore(MapX, MapY, timerrem); floatX=MapX+bx; floatY=MapY+by; floatFrame=0; timerrem=MaxTime;   CurrentDart=0; 
                MapX=0; MapY=0; VValue=1; HValue=1; CurrentPointer=1;}


            // The label is drawn while floatFrame runs from 0 to 9 and rises 2 pixels each frame,
            // 20 pixels in total, from 10 pixels right of the landing spot.
            if(floatFrame < 10)
            {
                floatFrame++; floatY-=2; g.setColor(255, 255, 255);
                g.drawString(""+floatScore, floatX+10, floatY, Graphics.TOP | Graphics.LEFT);
            }

            // This second end check also covers a last dart that was thrown and scored rather than
            // timed out, once TempDart has been parked.
            if(MaxDarts <= 0 && GameOver!=2 && TempDart.Alive==0)
            {   delayFrames=1; miss = 3; GameOver=2;  }

            // delayFrames counts frames for the miss and bullseye overlays and resets them after
            // about 3 frames. When miss is 3, which marks the final state, GameOver becomes 1 so
            // the next frame switches to the end page.
            if(delayFrames >=1)
            {
                delayFrames++;
                if(delayFrames >= 4)
                {
                    if(miss == 3) {  GameOver=1; delayFrames=1; miss=0; }
                animate=0; delayFrames = 0 ; miss=0;
            }
        }
    }}//Animate

    /**
     * Scores a landing point in board coordinates by its squared distance from the centre (41,41),
     * so no square root is needed. The ring limits 16, 64, 196, 361, 576, 900 and 1225 are radii
     * 4, 8, 14, 19, 24, 30 and 35, worth 32, 27, 22, 17, 12, 7 and 2 points. The ring value is
     * multiplied by difficulty and by the seconds already used. Example: (44,45) gives 3*3+4*4=25,
     * the 27 ring; on hard with timerrem 2 that is 27*3*(5-2)=243. A throw at timerrem equal to
     * MaxTime scores 0.
     */
    int getScore(int XX, int YY, int timerrem)
    {
        // The centre is given in the same board-relative space as MapX and MapY, which come
        // straight from HValue and VValue.
        int SCX=41;
        int SCY=41;
        int XTemp; int YTemp; if((SCX-XX)<0) XTemp=XX-SCX; else XTemp=SCX-XX;  //absolute value
        if((SCY-YY)<0) YTemp=YY-SCY; else YTemp=SCY-YY;

        int totalsqr=(XTemp*XTemp)+(YTemp*YTemp);
        // Besides returning points, a bullseye sets miss to 2 and starts the overlay timer, so
        // Animate shows the bullseye image for the next few frames.
        if(totalsqr>=0 && totalsqr<=16)     //BullsEye
        { miss = 2; delayFrames=1; return 32*difficulty*(MaxTime-timerrem); }
        else if(totalsqr>16 && totalsqr<=64)
        { return 27*difficulty*(MaxTime-timerrem); }
        else if(totalsqr>64 && totalsqr<=196)
        { return 22*difficulty*(MaxTime-timerrem); }
        else if(totalsqr>196 && totalsqr<=361)
        { return 17*difficulty*(MaxTime-timerrem); }
        else if(totalsqr>361 && totalsqr<=576)
        { return 12*difficulty*(MaxTime-timerrem); }
        else if(totalsqr>576 && totalsqr<=900)
        { return 7*difficulty*(MaxTime-timerrem); }
        else if(totalsqr>900 && totalsqr<=1225)
        { return 2*difficulty*(MaxTime-timerrem); }
        else if(totalsqr>1225)
        { return 0*(MaxTime-timerrem); }
        return 0;
    }

    void DrawPointer(Graphics g) // draw the pointer now
    {

        int speed=0;

        // The base step per frame is 3, 5 or 7 pixels for difficulty 1, 2 or 3; any other value
        // leaves it at 0.
        switch(difficulty)
        {
            case 1: speed=3;
                break;
            case 2:  speed=5;
                break;
            case 3:
                speed=7;
                break;
        }
        // The unsigned shift makes the value non-negative before the modulo, so x is always 0 to
        // 4; it is drawn again on each call, so the marker's speed varies from frame to frame.
        int x =((random.nextInt() >>> 1) % 5) ;    // randonm code to adjust the acceleration.

        // The marker moves only when no dart is in flight and the final overlay is not running;
        // otherwise it is only redrawn where it is.
        if(animate==0)
            if(GameOver!=2)
            {
                switch (CurrentPointer) // this is Vincrement and Hincrement ( actual speed)       
                {
                    case 1:

                        // TempVInc stores the direction between calls: negative moves up, anything
                        // else moves down. At the edges VValue is clamped and the direction flips;
                        // with speed 5 and x 2 it goes 1, 8, 15, and so on until it passes bh.
                        if(TempVInc<0)
                            VInc=-(speed+x);
                        else 
                            VInc=speed+x;        
                        VValue+=VInc ; 
                        if(VValue>bh)
                        { VValue=bh; TempVInc=-1; }
                        else if(VValue<1)
                        { VValue=1;TempVInc=1; } 

                        break;

                    // The horizontal marker bounces the same way between 1 and bw, with TempHInc
                    // holding its direction.
                    case 2:
                        if(TempHInc<0)
                            HInc=-(speed+x);
                        else
                            HInc=speed+x;        
                        HValue+=HInc ;         
                        if(HValue>bw)
                        { HValue=bw;TempHInc=-1; }
                        else if(HValue<1)
                        { HValue=1;TempHInc=1; }  

                        break;

                }
            }
        // The screen positions are rebuilt from VValue and HValue on every call, so a locked
        // marker stays where it was locked; the extra 2 on VPY matches the offset keyPressed uses
        // when comparing against screen centre.
        VPY=VValue+by+2;
        HPX=HValue+bx;
        g.setColor(255, 246, 0);    
        // The vertical marker is a 6x2 bar in the left track and the horizontal marker a 2x6 bar
        // in the track under the board.
        g.fillRect(VPX, VPY, 6, 2);
        g.fillRect(HPX, HPY+1, 2, 6 );
    }// DrawPointer


    public void DrawTitle(Graphics g)  // for the intro title screen
    {

        // The title background fills a fixed 176 by 208 area, not Width by Height.
        g.setColor(182, 229, 91); g.fillRect(0,0,176, 208);  //creating green background for the title screen
        g.drawImage(title, 1, 3, Graphics.TOP | Graphics.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.setColor(0, 0, 0);      
        g.drawString("Next", Width-23, Height-10, Graphics.TOP | Graphics.LEFT);
    }


    /**
     * inpause is cleared here because reaching the main menu means no game is paused.
     */
    public void DrawMainMenu(Graphics g)    // main menu display function
    {
        inpause=false;
        DrawBGS(g); 
        int sx=10; 
        int sy=10; 
        int add=13;
       

        g.drawString("    New game", sx, sy+add*0, Graphics.TOP | Graphics.LEFT);
        g.drawString("    Help", sx, sy+add*1, Graphics.TOP | Graphics.LEFT);
        g.drawString("    Game controls", sx, sy+add*2, Graphics.TOP | Graphics.LEFT);
        g.drawString("    High scores", sx, sy+add*3, Graphics.TOP | Graphics.LEFT);
        g.drawString("    Settings", sx, sy+add*4, Graphics.TOP | Graphics.LEFT);
        g.drawString("    About", sx, sy+add*5, Graphics.TOP | Graphics.LEFT);
        g.drawString("    Exit", sx, sy+add*6, Graphics.TOP | Graphics.LEFT);
        // The highlight bar uses the light green left by DrawBGS, and the chosen label is then
        // redrawn in dark green over it. Example: CurrentOption 3 puts the bar's top at
        // 10+13*2-2=34.
        g.fillRoundRect((sx-2), (sy+(add*(CurrentOption-1))-2), 100, 13, 5,5);
        g.setColor(59, 123, 37);

        switch(CurrentOption)
        {
            case 1:
                g.drawString("    New game",sx, sy+add*0, Graphics.TOP | Graphics.LEFT);   break;
            case 2:                          
                g.drawString("    Help", sx, sy+add*1, Graphics.TOP | Graphics.LEFT);      break;

            case 3:                        
                g.drawString("    Game controls", sx, sy+add*2, Graphics.TOP | Graphics.LEFT);break;

            case 4:                         
                g.drawString("    High scores", sx, sy+add*3, Graphics.TOP | Graphics.LEFT);break;

            case 5:                           
                g.drawString("    Settings", sx, sy+add*4, Graphics.TOP | Graphics.LEFT);break;

            case 6:                    
                g.drawString("    About", sx, sy+add*5, Graphics.TOP | Graphics.LEFT);   break;

            case 7:                  
                g.drawString("    Exit", sx, sy+add*6, Graphics.TOP | Graphics.LEFT);   break;

            default:

        }   g.setColor(0, 0, 0);   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Select", Width-30, Height-9, Graphics.TOP | Graphics.LEFT);
    }// DrawMainMenu

    /**
     * The heading takes the first row, so the items start one spacing down and the bar uses
     * CurrentOption directly: option 2 puts its top at 10+15*2-2=38.
     */
    public void DrawLevelMenu(Graphics g)    // level menu display function
    {
        DrawBGS(g);
        int x=10;int y=10;int spacing=15;int bgwidth=100; int bgheight=13;
        g.drawString("Difficulty level", 30, 8, Graphics.TOP | Graphics.LEFT);
        g.drawString("    Easy", x, y+spacing*1, Graphics.TOP | Graphics.LEFT);
        g.drawString("    Medium", x, y+spacing*2, Graphics.TOP | Graphics.LEFT);
        g.drawString("    Hard", x, y+spacing*3, Graphics.TOP | Graphics.LEFT);
        g.fillRoundRect(x-2, y+spacing*CurrentOption-2, bgwidth, bgheight, 5, 5);
        g.setColor(59, 123, 37);
        switch(CurrentOption)                  //display cursor at current menu item
        {
            case 1:     
                g.drawString("    Easy", x, y+spacing*1, Graphics.TOP | Graphics.LEFT);break;
            case 2:    
                g.drawString("    Medium", x, y+spacing*2, Graphics.TOP | Graphics.LEFT);break;
            case 3:   
                g.drawString("    Hard", x, y+spacing*3, Graphics.TOP | Graphics.LEFT);
            default:break;              
        }
        g.setColor(0, 0, 0);   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Select", Width-30, Height-9, Graphics.TOP | Graphics.LEFT);
    }// DrawLevelMenu

    /**
     * "<<" marks the current sound state on whichever row matches it; rows sit at y=35, 50 and 65,
     * and the bar follows CurrentOption-1.
     */
    public void DrawSettings(Graphics g)    // Settings menu display function
    {
        DrawBGS(g);
        g.drawString("Settings", 40, 10, Graphics.TOP | Graphics.LEFT);
        int x=10; int y=35; int spacing=15;   
        if(sndEnable)//true
            g.drawString("     Sound on <<", x, y+spacing*0, Graphics.TOP | Graphics.LEFT);    
        else
            g.drawString("     Sound on ", x, y+spacing*0, Graphics.TOP | Graphics.LEFT);
        if(sndEnable==false)
            g.drawString("     Sound off <<", x, y+spacing*1, Graphics.TOP | Graphics.LEFT);
        else
            g.drawString("     Sound off", x, y+spacing*1, Graphics.TOP | Graphics.LEFT);

        g.drawString("     Menu", x, y+spacing*2, Graphics.TOP | Graphics.LEFT);
        g.fillRoundRect(x-2, y+spacing*(CurrentOption-1)-2, 100, 13, 5, 5);
        g.setColor(59, 123, 37);
        switch(CurrentOption)                  //display cursor at current menu item
        {
            case 1:     
                if(sndEnable)
                    g.drawString("     Sound on <<", x, y+spacing*0, Graphics.TOP | Graphics.LEFT);  
                else
                    g.drawString("     Sound on ", x, y+spacing*0, Graphics.TOP | Graphics.LEFT);

                break;
            case 2: 
                if(sndEnable==false)
                    g.drawString("     Sound off <<", x, y+spacing*1, Graphics.TOP | Graphics.LEFT);
                else
                    g.drawString("     Sound off", x, y+spacing*1, Graphics.TOP | Graphics.LEFT);
                break;
            case 3:   
                g.drawString("     Menu", x, y+spacing*2, Graphics.TOP | Graphics.LEFT);
                break;
            default:
                break;              
        }
        g.setColor(0, 0, 0);   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Select", Width-30, Height-9, Graphics.TOP | Graphics.LEFT);
    } //    Settings
 
    /**
     * The pause menu puts Continue first, so each shared item sits one row lower than on the main
     * menu, and keyPressed's page 101 cases are shifted to match.
     */
    public void DrawSubMenu(Graphics g)    // level sub menu display function
    {

        DrawBGS(g);
        int sx=10;int sy=10;int spacing=13;int bgwidth=100; int bgheight=13;
       
        g.drawString("    Continue", sx, sy+spacing*0, Graphics.TOP | Graphics.LEFT);
        g.drawString("    New game", sx, sy+spacing*1, Graphics.TOP | Graphics.LEFT);
        g.drawString("    Help", sx, sy+spacing*2, Graphics.TOP | Graphics.LEFT);
        g.drawString("    Game controls", sx, sy+spacing*3, Graphics.TOP | Graphics.LEFT);
        g.drawString("    High scores", sx, sy+spacing*4, Graphics.TOP | Graphics.LEFT);
        g.drawString("    Settings", sx, sy+spacing*5, Graphics.TOP | Graphics.LEFT);
        g.drawString("    About", sx, sy+spacing*6, Graphics.TOP | Graphics.LEFT);
        g.drawString("    Exit", sx, sy+spacing*7, Graphics.TOP | Graphics.LEFT);
        g.fillRoundRect(sx-2, sy+spacing*(CurrentOption-1)-2, bgwidth, bgheight, 5, 5);
        g.setColor(59, 123, 37);
        switch(CurrentOption)                  //display cursor at current menu item
        {
            case 1:     
                g.drawString("    Continue", sx,sy+spacing*0, Graphics.TOP | Graphics.LEFT);break;
            case 2:      
                g.drawString("    New game", sx,sy+spacing*1, Graphics.TOP | Graphics.LEFT);
                break;
            case 3:   
                g.drawString("    Help", sx, sy+spacing*2, Graphics.TOP | Graphics.LEFT);
                break;
            case 4:   
                g.drawString("    Game controls", sx,sy+spacing*3, Graphics.TOP | Graphics.LEFT);
                break;
            case 5:    
                g.drawString("    High scores", sx,sy+spacing*4, Graphics.TOP | Graphics.LEFT);
                break;
            case 6:   
                g.drawString("    Settings", sx,sy+spacing*5, Graphics.TOP | Graphics.LEFT);
                break;
            case 7:   
                g.drawString("    About", sx,sy+spacing*6, Graphics.TOP | Graphics.LEFT);
                break;
            case 8:   
                g.drawString("    Exit", sx,sy+spacing*7, Graphics.TOP | Graphics.LEFT);
            default:
                break;              
        }
        g.setColor(0, 0, 0);   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Select", Width-30, Height-9, Graphics.TOP | Graphics.LEFT);
    }



    /**
     * Each row i is level i+1, read from rnames[i] and rscores[i]. Rows start at y=46 and are 15
     * pixels apart; a null name would print as the text null, because of string concatenation.
     */
    public void ShowHiScore(Graphics g)
    {
        DrawBGS(g);
        int x=10;
       
        g.drawString("High scores", 40, 10, Graphics.TOP | Graphics.LEFT);
       
        int y1=25; int spacing1=15;
        String s="";
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
 
        g.drawString("Level   Name     Score", x, y1, Graphics.TOP | Graphics.LEFT);
 
        y1+=6;
        for(int i=0; i<MAX_TOP_SCORES; i++)
        {
            if((i+1)==1)s="Easy"; else if((i+1)==2)s="Medium"; else if((i+1)==3)s="Hard";
            y1 += spacing1;
            g.drawString(s, x, y1, Graphics.TOP | Graphics.LEFT);
            g.drawString(""+rnames[i], x+40, y1, Graphics.TOP | Graphics.LEFT);
            g.drawString(""+rscores[i], x+85, y1, Graphics.TOP | Graphics.LEFT);  
        }      
        g.setColor(0, 0, 0);g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Exit", Width-23, Height-9, Graphics.TOP | Graphics.LEFT);
    }//ShowHiScore

    /**
     * Callers rely on the state this leaves: small system font and light green as the current
     * color, used for their text and highlight bars.
     */
    public void DrawBGS(Graphics g)
    {  // this is bakcground for all menu screens filled with green
        g.setColor(182, 229, 91);
        g.fillRect(0, 0, Width, Height);

        //Creating rectangle within the background with a slightly darkend shade of green.
        g.setColor(59, 123, 37);
        // The dark panel leaves a light strip at the bottom of the screen, where callers draw the
        // soft key label in black.
        g.fillRect(6, 6, Width-10, Height-18);
        g.drawRect(4, 4, Width-8, Height-16);
       
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.setColor(182, 229, 91);
       
    }

    /**
     * Text lines start at y=20 and are 10 pixels apart; hpage 0 draws the first part and any other
     * value draws the second.
     */
    public void DrawHelp(Graphics g)
    {
        DrawBGS(g);
        int sx=10; int sy=10; int spacing=10;
        g.drawString("Help", 50, 7, Graphics.TOP | Graphics.LEFT);
        if(hpage==0)
        {
            sy+=spacing; g.drawString("Make  your   mark  by", sx, sy, Graphics.TOP | Graphics.LEFT);
            sy+=spacing; g.drawString("hitting  the   bull\u2019s", sx, sy, Graphics.TOP | Graphics.LEFT);
            sy+=spacing; g.drawString("eye and make it extra", sx, sy, Graphics.TOP | Graphics.LEFT);
            sy+=spacing; g.drawString("quick  as   you  have", sx, sy, Graphics.TOP | Graphics.LEFT);
            sy+=spacing; g.drawString("only  ten seconds per", sx, sy, Graphics.TOP | Graphics.LEFT);
            sy+=spacing; g.drawString("shot  slinging  those", sx, sy, Graphics.TOP | Graphics.LEFT);
            sy+=spacing; g.drawString("dozen odd darts.'Nuff", sx, sy, Graphics.TOP | Graphics.LEFT);
            sy+=spacing; g.drawString("said! Now just pickup", sx, sy, Graphics.TOP | Graphics.LEFT);
            sy+=spacing; g.drawString("those darts and  dart", sx, sy, Graphics.TOP | Graphics.LEFT);
        } else {
            {
                sy+=spacing; g.drawString("your way to glory.", sx, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("Hit the target to score", sx, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("maximum points in one", sx, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("shot. More  accurate",  sx, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("your aim, the higher",  sx, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("you  score. So, aim",   sx, sy, Graphics.TOP | Graphics.LEFT);        
                sy+=spacing; g.drawString("and  go  for  the",     sx, sy, Graphics.TOP | Graphics.LEFT);  
                sy+=spacing; g.drawString("bull's eye!",           sx, sy, Graphics.TOP | Graphics.LEFT);   
            }
        }
        g.setColor(0, 0, 0);g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("More", Width-23, Height-9, Graphics.TOP | Graphics.LEFT);
    }

     /**
      * Lists the three NUM5 presses used during play, the same steps keyPressed handles for page
      * 4.
      */
     public void DrawControls(Graphics g)
    {
        DrawBGS(g);
        int sy=10; int spacing=10; int x=7;
        g.drawString("Game controls", 30, 7, Graphics.TOP | Graphics.LEFT);
       
        sy+=spacing; g.drawString("Step 1", x, sy, Graphics.TOP | Graphics.LEFT);
        sy+=spacing; g.drawString("Num5- Lock horizontal",  x+1, sy, Graphics.TOP | Graphics.LEFT);
        sy+=spacing; g.drawString("Step 2", x, sy, Graphics.TOP | Graphics.LEFT);
        sy+=spacing; g.drawString("Num5- Lock vertical",  x+1, sy, Graphics.TOP | Graphics.LEFT);
        sy+=spacing; g.drawString("Step 3", x, sy, Graphics.TOP | Graphics.LEFT);
        sy+=spacing; g.drawString("Num5- Throw darts",  x+1, sy, Graphics.TOP | Graphics.LEFT);
       
        g.setColor(0, 0, 0);    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Exit", Width-23, Height-9, Graphics.TOP | Graphics.LEFT);
    }

    public void DrawCredits(Graphics g)
    {
        DrawBGS(g);
        int sy=10; int spacing=10; int x=7;
        g.drawString("About", 50, 7, Graphics.TOP | Graphics.LEFT);
        if(crepage==0)
        {      
                sy+=spacing; g.drawString("Arrowfield Darts 1.1",        x, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("25th,September 2002",        x, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("Arrowfield Ltd.",      x, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("English Nokia 7210",    x, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("www.arrowfield.example",         x, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("info@arrowfield.example",    x, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("\u00A9 Arrowfield 2002-03.",   x, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("All rights reserved.",   x, sy, Graphics.TOP | Graphics.LEFT);

        } else {
                sy+=spacing; g.drawString("By downloading this ",   x, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("game you have accepted",   x, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("all terms & conditions",   x, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("of the END-USER",        x, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("LICENSE AGREEMENT.",     x, sy, Graphics.TOP | Graphics.LEFT);      
                sy+=spacing; g.drawString("www.arrowfield.example",     x, sy, Graphics.TOP | Graphics.LEFT);
                sy+=spacing; g.drawString("/eula.asp",              x, sy, Graphics.TOP | Graphics.LEFT);
        }
        g.setColor(0, 0, 0);    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("More", Width-23, Height-9, Graphics.TOP | Graphics.LEFT);
    }



    /**
     * Redraws the last game frame: board, marker tracks, pointer and scoreboard, with the
     * game-over image on top. Landed darts are not drawn here.
     */
    public void DrawEnd(Graphics g)        // game over screen
    {
       
        // Like the title, the end screen fills a fixed 176 by 208 area.
        g.setColor(182, 229, 91); g.fillRect(0,0,176, 208);  //creating green background for the game over screen
       

        // Four 1-pixel rectangles, each one pixel further in, make a 4-pixel yellow frame.
        g.setColor(255, 246, 0); g.drawRect(0, 0, 176, 208);
        g.setColor(255, 246, 0); g.drawRect(1, 1, 174, 206);
        g.setColor(255, 246, 0); g.drawRect(2, 2, 172, 204);
        g.setColor(255, 246, 0); g.drawRect(3, 3, 170, 202);
        g.drawImage(Board, bx, by, Graphics.TOP | Graphics.LEFT);
        g.setColor(59, 123, 37);
        g.fillRoundRect(4, by+2, 8, bh+2, 1, 1);    g.fillRoundRect(bx, by+bh+2, bw+2, 8, 1, 1);
        g.setColor(0, 0, 0);
        g.drawRoundRect(4, by+2, 8, bh+2, 1, 1);    g.drawRoundRect(bx, by+bh+2, bw+2, 8, 1, 1);
        DrawPointer(g);
       
        // While sound is on, sp.playgameOver() is called on each paint of the end page.
        if(sndEnable){
                       try{
                              sp.playgameOver();
                          }
                          catch(Exception e){
                              System.out.println("soud error "+e);
                                }
                    }

        g.setColor(0, 0, 0);   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
       
        g.drawImage(over, 32, 42, Graphics.TOP |Graphics.LEFT);
        g.drawImage(scoreboard, 0, Height-scoreboard.getHeight(), Graphics.TOP | Graphics.LEFT);
        g.drawString(""+MaxDarts, 2, Height-scoreboard.getHeight()+8, Graphics.TOP | Graphics.LEFT);
        g.drawString(""+CurrentScore, 68, Height-scoreboard.getHeight()+8, Graphics.TOP | Graphics.LEFT);
        g.drawString(" "+timerrem, Width-17, Height-scoreboard.getHeight()+8, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Static so other code can read the qualifying level without a canvas instance; its value is
     * whatever the last successful CheckForInsert stored.
     */
    public static int wheretoinsert()
    {
        return insertLevel;
    }

    public int CheckForInsert()
    {
        // A difficulty outside 1..3 skips the check and returns 0.
        if(difficulty >= 1 && difficulty <= 3)
        {
            // rscores has one slot per level, indexed by difficulty-1. A score of 0 never
            // qualifies, and a score equal to the stored one does qualify. insertLevel records the
            // level whose entry will be replaced.
            if( rscores[difficulty-1] <= CurrentScore && CurrentScore != 0)
            {insertLevel = difficulty; return 1; }
        }
        return 0;
    }



    protected void hideNotify()                         //this method is called when the canvas is hidden
    {
        //if a game is running, switch to the pause menu so that the player
        //returns to it when the canvas is shown again.
        if(page == 4)
        {
             // CurrentOption 1 puts the cursor on Continue, so a single select resumes the game.
             page = 101;CurrentOption = 1;inpause = true;
        }
        
    }

    protected void keyPressed(int key)                  //this method handles the keypressed events while the canvas is running
    {

        // keyHeld makes each physical press act only once. It is set here and cleared in
        // keyReleased, so a held key does not repeat.
        if(keyHeld==0)
        {
            keyHeld = 1;
            // The left soft key opens the pause menu from the game or from the pause menu itself.
            // From any other page it returns to the main menu.
            if(key==KEY_SOFTKEY1)	{ 
                 
                  // From the game or the pause menu this opens the pause menu; from any other page
                  // it goes to the main menu and clears inpause. CurrentOption keeps its old value
                  // either way.
                  switch(page){
                      case 4:
                      case 101:
                          inpause = true;
                          page=101;
                          break;
                      default:
                          inpause = false;
                          page = 2;
                          break;
                        
                   }
               }

            else if(key==KEY_SOFTKEY2 || key==KEY_NUM5)           //select soft key or num5
            {
               
             
                switch(page)
                {
                    // The title image is dropped and a collection requested before the menu, since
                    // the title page is not shown again.
                    case 1:
                        if(title != null)
                        {
                            title=null;

                        }//if                       
                        System.gc();

                        CreateVar();
                        page=2;
                        break;
                    // game menu
                    case 2:
                        switch(CurrentOption)
                        {
                            // New game only opens the difficulty menu with Easy selected;
                            // RestartGame runs once a level is picked.
                            case 1: 
                               inpause=false;
                               CurrentOption = 1;
                               page = 99;
                                break;    //difficulty level do not call the restart game func.

                            case 2:  //Help
                                page=12;
                             
                                break;
                          
                            case 3: //Game Controls 
                                page=21;
                                
                                break;
                          
                            case 4:   //Hi-Score
                                // hiScorePaints is reset so the high-score music starts on that
                                // page's first paint, and the records are read again before
                                // display.
                                hiScorePaints=0;
                                gdm.getRecords(); page=61;
                              
                                break;
                            case 5: //Settings 
                                // The settings cursor starts on the row that matches the current
                                // sound state.
                                if(sndEnable)
                                    CurrentOption = 1;
                                else
                                    CurrentOption=2;
                                page=199;
                                break;

                            case 6:          //about game credits copyrights
                               page=62;
                                break;

                            case 7:
                                midlet.exitMIDlet();
                                break;
                            default:
                                break;
                        }

                        break;
                    // Locking is two presses: the first fixes MapY from VValue and starts the
                    // horizontal marker; the second fixes MapX, counts the dart, takes one from
                    // MaxDarts and starts the throw. With CurrentPointer at 0, further presses do
                    // nothing until scoring sets it back to 1.
                    case 4:                //      game Field
                    case 41:                //      game Field
                        switch (CurrentPointer)
                        {
                            case 1: MapY=VValue; CurrentPointer=2; break;
                            case 2:
                                    MapX = HValue; CurrentPointer=0; CountDart++; MaxDarts--; CurrentDart=1; animate=1;
                                    // The flying dart starts at screen centre; TempXinc and
                                    // TempYinc are -4, 4 or 0 depending on which side of centre
                                    // the aim point lies, using the same +2 vertical offset as the
                                    // marker.
                                    if(HValue+bx < Width/2 ) TempXinc=-4; else if(HValue+bx > Width/2 ) TempXinc=4; else if(HValue+bx == Width/2 ) TempXinc=0;
                                    if(VValue+by+2 < Height/2 ) TempYinc=-4; else if(VValue+by+2 > Height/2 ) TempYinc=4; else if(VValue+by+2 == Height/2 ) TempYinc=0;
                                    TempX=Width/2; TempY=Height/2; TempDart.X =Width/2; TempDart.Y =Height/2;
                                    TempDart.Alive=1; TempDart.setFrame(0);

                                break;
                        }
                        break;

                        //help screen
                    case 12:
                            page = 13;
                            break;
                    case 13:
                            if(inpause){
                                page=101;
                            }else
                                page=2;
                            break;
                    case 21:
                    case 22:
                    case 31:
                    case 32:
                            if(inpause){
                                page=101;
                            }else
                                page=2;
                            break;
                    case 51:
                    case 52:
                            if(inpause){
                                page=101;
                            }else
                                page=2;
                            break;
                    case 61:
                            if(inpause){
                                page=101;
                            }else
                                page=2;
                            break;
                    case 62:
                            page = 63;
                            break;
                    case 63:
                            if(inpause){
                                page=101;
                            }else
                                page=2;
                            break;
                    // difficulty is set before RestartGame because MaxTime and the scoring both
                    // read it; play starts on page 4 with fresh state.
                    case 99:
                            switch(CurrentOption)
                            {
                                case 1:
                                    difficulty=1;
                                    RestartGame() ;
                                    page=4;
                                    break;
                                case 2:
                                    difficulty =2;
                                    RestartGame() ;
                                    page=4;
                                    break;
                                case 3:
                                    difficulty =3;
                                    RestartGame() ;
                                    page=4; 
                                    break;
                            }
                            break;
                    case 101:
                            switch(CurrentOption)
                            {
                                // Continue returns to page 4 without calling RestartGame, so the
                                // paused game resumes as it was.
                                case 1:
                                    page = 4;
                                    break;     //Continue
                                case 2:
                                  CurrentOption = 1 ;        //diff level
                                  page=99;              //no init func
                                  break;
                               
                                case 3:  //Help
                                    page=12;
                                    
                                    break;
                                case 4: //Game Controls 
                                    page=21;  
                                    
                                    break;
                                case 5:    //Hi-Score
                                    hiScorePaints=0;
                                    gdm.getRecords(); page=61;
                                    
                                    break;
                                case 6:     //Settings 
                                     if(sndEnable)
                                    CurrentOption = 1;
                                else
                                    CurrentOption=2;
                                    page=199;
                                    break;
                                case 7:      //about game credits copyrights
                                    page=62;
                                    break;
                                case 8:
                                     midlet.exitMIDlet();     //exit
                                    break;
                            }
                            break;
                       case 199: 
                            switch(CurrentOption)
                            {
                                case 1:    //sound on
                                 sndEnable=true;
                                gdm.saveSettings(1);
                                break;
                                case 2:   //sound off
                                sndEnable=false;
                                gdm.saveSettings(0);
                                break;
                                // Leaving settings puts the cursor back on the Settings row of the
                                // menu returned to: row 6 on the pause menu, row 5 on the main
                                // menu.
                                case 3:        //main menu
                                if(inpause)
                                {
                                    CurrentOption=6;page=101;
                                    
                                }
                                    else
                                { CurrentOption=5;page=2; }
                                    break;
                             }
                               break;
                         }            
            }
            else if(key==upKey || key==KEY_UP_ARROW)        //move the menu cursor up
            {
                // The cursor wraps around: pressing up at the top goes to the last item, which is
                // 7 on the main menu, 3 on the difficulty and settings menus, and 8 on the pause
                // menu.
                switch(page)
                {
                    case 2:
                        if(CurrentOption-1 < 1)
                            CurrentOption=7;
                        else
                            CurrentOption--;
                        break;
                    case 99:
                    case 199:
                        if(CurrentOption-1 < 1)
                            CurrentOption=3;
                        else
                            CurrentOption--;
                        break;
                    case 101:
                        if(CurrentOption-1 < 1)
                            CurrentOption=8;
                        else
                            CurrentOption--;
                        break;
                }
            }
            else if(key==downKey || key==KEY_DOWN_ARROW)      //move the menu cursor down
            {
                // Pressing down at the last item wraps to 1, using the same item counts as for up.
                switch(page)
                {
                    case 2:
                        if(CurrentOption+1 > 7)
                            CurrentOption=1;
                        else
                            CurrentOption++;
                        break;
                    case 99:
                    case 199:
                        if(CurrentOption+1 > 3)
                            CurrentOption=1;
                        else
                            CurrentOption++;
                        break;
                    case 101:
                        if(CurrentOption+1 > 8)
                            CurrentOption=1;
                        else
                            CurrentOption++;
                        break;
                }
            }
        }
    }   //KeyPressed


    /**
     * Any key release clears keyHeld, which lets keyPressed act on the next press.
     */
    protected void keyReleased(int keycode )
    {
        keyHeld = 0 ;
    }

    //Game Functions

    public void endgame()
    {
    }

    /**
     * Only asks the runtime to collect garbage; no fields are cleared here.
     */
    public void destroy()
    {
        System.gc();
    }


} //DartsCanvas
