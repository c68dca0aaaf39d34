package com.mycompany.my_project_issue2.wdgen;

import com.mycompany.my_project_issue2.R;

import fr.pcsoft.wdandroid.WDAbstractLanceur;
import fr.pcsoft.wdjava.framework.projet.EWDInfoPlateforme;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

public class GWDPMy_Project_Issue2 extends WDProjet
{
	/**
	 * Instance du projet.
	 */
	public static GWDPMy_Project_Issue2 ms_Project = new GWDPMy_Project_Issue2();
	
	/**
	 * Every window instance is created eagerly as part of the static project singleton, so all of
	 * them exist before any is opened.
	 */
	public GWDFWIN_Swipe mWD_WIN_Swipe = new GWDFWIN_Swipe();
	public GWDFWIN_Home mWD_WIN_Home = new GWDFWIN_Home();
	public GWDFWIN_Account_swipe mWD_WIN_Account_swipe = new GWDFWIN_Account_swipe();
	public GWDFIIW_Swipe02 mWD_IW_Swipe02 = new GWDFIIW_Swipe02();
	public GWDFIIW_Swipe01 mWD_IW_Swipe01 = new GWDFIIW_Swipe01();
	public GWDFIIW_Swipe03 mWD_IW_Swipe03 = new GWDFIIW_Swipe03();
	public GWDFIIW_Acc_Add mWD_IW_Acc_Add = new GWDFIIW_Acc_Add();
	public GWDFIIW_Acc_Functions mWD_IW_Acc_Functions = new GWDFIIW_Acc_Functions();
	public GWDFIIW_Acc_Overview mWD_IW_Acc_Overview = new GWDFIIW_Acc_Overview();

	// Initialisations
	static
	{
		// Langues du projet.
		ms_Project.setLangueProjet(new int[] { 2}, new int[] { 0}, 2);
		// Chargement des "Procedure collection".
		ms_Project.setNomCollectionProcedure(new String[0]);
	}
	
	/**
	 * Construction du projet.
	 */
	public GWDPMy_Project_Issue2()
	{
		// Déclaration des fenêtres et fenêtres internes
		ajouterFenetre("WIN_Swipe", mWD_WIN_Swipe);
		ajouterFenetre("WIN_Home", mWD_WIN_Home);
		ajouterFenetre("WIN_Account_swipe", mWD_WIN_Account_swipe);
		// Internal windows are registered by name only, unlike the full windows above, which are
		// registered with their instances.
		ajouterFenetreInterne("IW_Swipe02");
		ajouterFenetreInterne("IW_Swipe01");
		ajouterFenetreInterne("IW_Swipe03");
		ajouterFenetreInterne("IW_Acc_Add");
		ajouterFenetreInterne("IW_Acc_Functions");
		ajouterFenetreInterne("IW_Acc_Overview");
	}

	/**
	 * Retourne la fenêtre "WIN_Swipe"
	 * 
	 * @return fenêtre WIN_Swipe
	 */
	public GWDFWIN_Swipe getWIN_Swipe()
	{
		// Full-window getters check the window is open before returning it; the internal-window
		// getters below skip this check and return the field as is.
		mWD_WIN_Swipe.verifierOuverte();
		return mWD_WIN_Swipe;	
	}
	
	/**
	 * Retourne la fenêtre "WIN_Home"
	 * 
	 * @return fenêtre WIN_Home
	 */
	public GWDFWIN_Home getWIN_Home()
	{
		mWD_WIN_Home.verifierOuverte();
		return mWD_WIN_Home;	
	}
	
	/**
	 * Retourne la fenêtre "WIN_Account_swipe"
	 * 
	 * @return fenêtre WIN_Account_swipe
	 */
	public GWDFWIN_Account_swipe getWIN_Account_swipe()
	{
		mWD_WIN_Account_swipe.verifierOuverte();
		return mWD_WIN_Account_swipe;	
	}
	
	/**
	 * Retourne la fenêtre interne "IW_Swipe02"
	 * 
	 * @return fenêtre interne IW_Swipe02
	 */
	public GWDFIIW_Swipe02 getIW_Swipe02()
	{
		return mWD_IW_Swipe02;	
	}
	
	/**
	 * Retourne la fenêtre interne "IW_Swipe01"
	 * 
	 * @return fenêtre interne IW_Swipe01
	 */
	public GWDFIIW_Swipe01 getIW_Swipe01()
	{
		return mWD_IW_Swipe01;	
	}
	
	/**
	 * Retourne la fenêtre interne "IW_Swipe03"
	 * 
	 * @return fenêtre interne IW_Swipe03
	 */
	public GWDFIIW_Swipe03 getIW_Swipe03()
	{
		return mWD_IW_Swipe03;	
	}
	
	/**
	 * Retourne la fenêtre interne "IW_Acc_Add"
	 * 
	 * @return fenêtre interne IW_Acc_Add
	 */
	public GWDFIIW_Acc_Add getIW_Acc_Add()
	{
		return mWD_IW_Acc_Add;	
	}
	
	/**
	 * Retourne la fenêtre interne "IW_Acc_Functions"
	 * 
	 * @return fenêtre interne IW_Acc_Functions
	 */
	public GWDFIIW_Acc_Functions getIW_Acc_Functions()
	{
		return mWD_IW_Acc_Functions;	
	}
	
	/**
	 * Retourne la fenêtre interne "IW_Acc_Overview"
	 * 
	 * @return fenêtre interne IW_Acc_Overview
	 */
	public GWDFIIW_Acc_Overview getIW_Acc_Overview()
	{
		return mWD_IW_Acc_Overview;	
	}
	
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.projet.WDProjet#getVersionApplication()
	 */
	@Override
	public String getVersionApplication()
	{
		// This version string is fixed in the code, so it has to be updated by hand.
		return "0.0.18.0";
	}
	
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.projet.WDProjet#getNomAPK()
	 */
	@Override
	public String getNomAPK()
	{
		return "My_Project_Issue2";
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.projet.WDProjet#getIdNomApplication()
	 */
	@Override
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}
	
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.projet.WDProjet#isModeAnsi()
	 */
	@Override
	public boolean isModeAnsi()
	{
		// Returning false makes the project run in Unicode mode, not ANSI.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.projet.WDProjet#isAffectationTableauParCopie()
	 */
	@Override
	public boolean isAffectationTableauParCopie()
	{
		// Returning true makes array assignment copy the array instead of sharing it.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.projet.WDProjet#getPackageRacine()
	 */
	@Override
	public String getPackageRacine()
	{	
		// This root package must match the package of R imported above.
		return "com.mycompany.my_project_issue2";
	}
	
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.projet.WDProjet#getIdIconeApplication()
	 */
	@Override
	public int getIdIconeApplication()
	{
		return R.drawable.i_c_o_n_e________0;
	}
	
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.projet.WDProjet#getInfoPlateforme(fr.pcsoft.wdjava.framework.projet.EWDInfoPlateforme)
	 */
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme eInfoPlateforme)
	{
		// These fixed screen metrics describe a 360 x 640 screen at 320 DPI, which works out to
		// 720 x 1280 pixels at 2x density; each case below returns one of these design-time
		// values.
		switch (eInfoPlateforme)
		{
			case DPI_ECRAN:
				return 320;
				
			case HAUTEUR_ECRAN:
				return 640;
				
			case LARGEUR_ECRAN:
				return 360;
				
			case HAUTEUR_ACTION_BAR:
				return 48;
				
			case HAUTEUR_BARRE_BAS:
				return 0;
				
			// Title bar and system bar share one height value of 25.
			case HAUTEUR_BARRE_TITRE:
			case HAUTEUR_BARRE_SYSTEME:
				return 25;
				
			// Any platform info not listed here, including values added to EWDInfoPlateforme
			// later, reads as 0.
			default:
				return 0;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.projet.WDProjet#declarerRessources()
	 */
	@Override
	protected void declarerRessources()
	{
		// Each entry maps a design-time file path to a packaged drawable id. The path is used as a
		// lookup key, so it must match the string the windows use, including any suffix after "?".
		ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\MY_PROJECT_ISSUE2\\ACTIVANDROID 2_BREAK.GIF", R.drawable.activandroid_2_break_1, "");
		// Entries with an NP suffix map to the nine-patch selector drawables with the same numbers
		// in their resource names.
		ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\MY_PROJECT_ISSUE2\\ACTIVANDROID 2_BTN_STD_BAINV2.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_2_btn_std_bainv2_2_np3_9_6_10_10_selector, "");
		ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\MY_PROJECT_ISSUE2\\ACTIVANDROID 2_ROLLOVER.GIF", R.drawable.activandroid_2_rollover_3, "");
		ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\MY_PROJECT_ISSUE2\\ACTIVANDROID 2_SELECT.GIF?E5_3NP_4_4_4_4", R.drawable.activandroid_2_select_4_np3_4_4_4_4_selector, "");
		ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\MY_PROJECT_ISSUE2\\BUTTONS-EXIT.GIF?E5", R.drawable.buttons_exit_5_selector, "");
		ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\MY_PROJECT_ISSUE2\\STS_GEWIJZIGDE_ORDERREGEL.PNG", R.drawable.sts_gewijzigde_orderregel_6, "");
		ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\MY_PROJECT_ISSUE2\\STS_HUIDGE_ORDERREGEL.PNG", R.drawable.sts_huidge_orderregel_7, "");
		ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\MY_PROJECT_ISSUE2\\STS_NIEUWE_ORDERREGEL.PNG", R.drawable.sts_nieuwe_orderregel_8, "");
		ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\MY_PROJECT_ISSUE2\\STS_NIEUWE_ORDERREGEL2.PNG", R.drawable.sts_nieuwe_orderregel2_9, "");
		ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\MY_PROJECT_ISSUE2\\STS_VERWIJDERDE_OUDE_ORDERREGEL.PNG", R.drawable.sts_verwijderde_oude_orderregel_10, "");
		ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\MY_PROJECT_ISSUE2\\ACTIVANDROID 4-HOLOLIGHT_BREAK.GIF", R.drawable.activandroid_4_hololight_break_11, "");
		ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\MY_PROJECT_ISSUE2\\ACTIVANDROID 4-HOLOLIGHT_BTN_STD.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_4_hololight_btn_std_12_np3_9_6_10_10_selector, "");
		ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\MY_PROJECT_ISSUE2\\ACTIVANDROID 4-HOLOLIGHT_ROLLOVER.PNG", R.drawable.activandroid_4_hololight_rollover_13, "");
		ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\MY_PROJECT_ISSUE2\\ACTIVANDROID 4-HOLOLIGHT_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.activandroid_4_hololight_select_14_np3_4_4_4_4_selector, "");
	}

	/**
	 * Méthode appelée lors du lancement de l'application.
	 * 
	 * @param tsIdDemarrageParametres Paramètres de démarrage transmis à l'initialisation du projet
	 */
	static void GWDPMy_Project_Issue2_InitProjet(String[] tsIdDemarrageParametres)
	{
		ms_Project.initialiserProjet("My_Project_Issue2", "Android application", tsIdDemarrageParametres);
	}

	/**
	 * Méthode appelée lors de la fermeture de l'application.
	 */
	protected static void GWDPMy_Project_Issue2_TermineProjet()
	{
		// After this the static getters on ms_Project are unusable, since nothing here rebuilds
		// the instance; the field would be null for any later caller.
		ms_Project = null;
	}
	
	/**
	 * Classe de lancement automatique du projet.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		/*
		 * (non-Javadoc)
		 * @see fr.pcsoft.wdandroid.WDAbstractLanceur#init()
		 */
		@Override
		public void init()
		{
			// Start parameters are passed as null when the project starts through this launcher,
			// so project initialisation must accept a null parameter array.
			GWDPMy_Project_Issue2_InitProjet(null);
		}
		
		/*
		 * (non-Javadoc)
		 * @see fr.pcsoft.wdandroid.WDAbstractLanceur#run()
		 */
		@Override
		public void run()
		{
			// The name given here must match one registered with ajouterFenetre in the
			// constructor; it selects the first window shown.
			ms_Project.lancerProjet("WIN_Home");
		}
	}
}
