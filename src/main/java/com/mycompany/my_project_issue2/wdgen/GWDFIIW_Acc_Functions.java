/*
 * Builds an internal window of nine buttons: a column of six wide buttons above a bottom row of
 * three narrow ones, with click handlers on six of them. creerChamps creates the button objects.
 * initialiserObjet then initialises each button, registers it under its name with ajouter and ends
 * with terminerInitialisation, so creerChamps has to run first. Each button is a non-static inner
 * class that attaches itself to the enclosing instance through setFenetreInterne. Four handlers
 * close the project's account swipe window, End2 calls ferme with no argument, and Back2 asks the
 * swipe pane for its previous entry, reporting an error when that fails.
 */
package com.mycompany.my_project_issue2.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;

/**
 * Holds the nine buttons as public fields and defines each one as an inner class, so a button can
 * only exist alongside an instance of this window and can reach it as GWDFIIW_Acc_Functions.this.
 */
public class GWDFIIW_Acc_Functions extends fr.pcsoft.wdjava.framework.ihm.WDFenetreInterne
{
	// PROPRIETES
	// Procédures et fonctions stockées
	// Fin des procédures et fonctions stockées

	// VARIABLES
	// Champs
	public GWDBTN_ACC_Back2 mWD_BTN_ACC_Back2;
	/**
	 * These button fields, like the one declared above, stay null until creerChamps assigns them;
	 * being public, they let other code reach each button directly.
	 */
	public GWDBTN_ACC_End2 mWD_BTN_ACC_End2;
	public GWDBTN_ACC_Functions2 mWD_BTN_ACC_Functions2;
	public GWDBTN_Autosplit mWD_BTN_Autosplit;
	public GWDBTN_Move mWD_BTN_Move;
	public GWDBTN_NrCust mWD_BTN_NrCust;
	public GWDBTN_Pay mWD_BTN_Pay;
	public GWDBTN_Split mWD_BTN_Split;
	public GWDBTN_SplitPay mWD_BTN_SplitPay;
	// Fin des champs

	// FIN DES VARIABLES

	public GWDFIIW_Acc_Functions()
	{
		
	}

	// INITIALISER
	public void init()
	{
		// The inherited initialisation runs first, so the base setup has finished before the
		// message below appears.
		super.init();
	
		// Shows an info dialog with the fixed text "CHECKB" every time init runs.
		fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue.info("CHECKB");
		
	}
	
	// FIN INITIALISER
	// ACTIVATION ECOUTE
	public void activerEcoute()
	{
		
	}
	// FIN ACTIVATION ECOUTE
	// CREATION CHAMPS
	protected void creerChamps()
	{
		// The creation order matches the altitude each button sets: Functions2 is 1, Autosplit 2,
		// Split 3 and so on up to NrCust at 9. initialiserObjet initialises and adds them in this
		// same order.
		mWD_BTN_ACC_Functions2 = new GWDBTN_ACC_Functions2();
		mWD_BTN_Autosplit = new GWDBTN_Autosplit();
		mWD_BTN_Split = new GWDBTN_Split();
		mWD_BTN_ACC_End2 = new GWDBTN_ACC_End2();
		mWD_BTN_Move = new GWDBTN_Move();
		mWD_BTN_ACC_Back2 = new GWDBTN_ACC_Back2();
		mWD_BTN_Pay = new GWDBTN_Pay();
		mWD_BTN_SplitPay = new GWDBTN_SplitPay();
		mWD_BTN_NrCust = new GWDBTN_NrCust();
	}
	// FIN CREATION CHAMPS
	// INIT PROPRIETES
	public void initialiserObjet()
	{
		// The base properties are set before the window's own identity, size and children are
		// applied.
		super.initialiserObjet();
		setQuid(2487263729216557524L);
		setChecksum("628464108");
		setNom("IW_Acc_Functions");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		// The 320 by 430 size exactly fits the bottom row. The three 104-wide buttons start at x
		// 2, 108 and 214, so the last ends at 318, and at y 376 with height 54 they end at 430.
		setTailleInitiale(320, 430);
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		// The outer activerEcoute is empty, so both calls register nothing here; each button's
		// click listener is set up inside that button's own initialiserObjet.
		activerEcoute();
		activerEcoute();
		// Each button is initialised before it is added under its name, so its properties and
		// listener exist when ajouter registers it. A null field here throws NullPointerException,
		// which means creerChamps did not run.
		mWD_BTN_ACC_Functions2.initialiserObjet();
		ajouter("BTN_ACC_Functions2", mWD_BTN_ACC_Functions2);
		mWD_BTN_Autosplit.initialiserObjet();
		ajouter("BTN_Autosplit", mWD_BTN_Autosplit);
		mWD_BTN_Split.initialiserObjet();
		ajouter("BTN_Split", mWD_BTN_Split);
		mWD_BTN_ACC_End2.initialiserObjet();
		ajouter("BTN_ACC_End2", mWD_BTN_ACC_End2);
		mWD_BTN_Move.initialiserObjet();
		ajouter("BTN_Move", mWD_BTN_Move);
		mWD_BTN_ACC_Back2.initialiserObjet();
		ajouter("BTN_ACC_Back2", mWD_BTN_ACC_Back2);
		mWD_BTN_Pay.initialiserObjet();
		ajouter("BTN_Pay", mWD_BTN_Pay);
		mWD_BTN_SplitPay.initialiserObjet();
		ajouter("BTN_SplitPay", mWD_BTN_SplitPay);
		mWD_BTN_NrCust.initialiserObjet();
		ajouter("BTN_NrCust", mWD_BTN_NrCust);
		// Runs only after all nine children have been initialised and added.
		terminerInitialisation();
	}
	// FIN INIT PROPRIETES
	// INTERFACE
	class GWDBTN_Autosplit extends fr.pcsoft.wdjava.framework.ihm.WDBouton
	{
	// REDEFINITION DES VIRTUELLES DU BOUTON
	// Fin de la redéfinition des fonctions virtuelles

	public void initialiserSousObjets()
	{
// Only delegates to the base class and adds no sub-object setup of its own.
super.initialiserSousObjets();
}
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// Attaches the button to the enclosing window instance; the qualified this works because
		// this is a non-static inner class.
		setFenetreInterne(GWDFIIW_Acc_Functions.this.getWDFenetreInterneThis());
		setQuid(2487263729216754132L);
		setChecksum("624042531");
		setNom("BTN_Autosplit");
		setType(4);
		// The user sees the label "Move to Tag".
		setLibelle("Move to Tag");
		setMenuContextuelSysteme();
		setNote("");
		setNavigable(false);
		setEtatInitial(0);
		// This is a column slot. x 39 plus width 239 puts the right edge at 278, and the rows step
		// by 56 (height 54 plus a gap of 2): NrCust at y 0, this button at 56, Pay at 112 and
		// SplitPay at 168. Move follows at 238.
		setPositionInitiale(39 , 56);
		setTailleInitiale(239 , 54);
		setPlan(0);
		setAncrage(9);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0 , 0);
		setTailleMax(134217727 , 134217727);
		// Starts hidden, so the slot at y 56 stays empty until something shows it.
		setVisibleInitial(false);
		setAltitude(2);
		setTauxAncrage(1000 , 1000 , 1000 , 1000);
		setNumTab(-1);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(1);
		setPresenceLibelle(true);
		setImage("" , 0 , 1);
		setStyleLibelleRepos(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleLibelleSurvol(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleLibelleEnfonce(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleCadreRepos(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreSurvol(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreEnfonce(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1} , 10 , 10, 6 , 9);
		setImageFond("E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Btn_Std_BAInv2.png?E5_3NP_9_6_10_10" , 1 , 0 , 1 , 1);
		// Registers the click listener from this class's activerEcoute before
		// terminerInitialisation finishes the setup.
		activerEcoute();
		terminerInitialisation();
	}
	// REDEFINITION PROPRIETES ET METHODES DU BOUTON
public void clicSurBoutonGauche()
		{
// The base class handles the click first. Then the window held in the project field
// GWDPMy_Project_Issue2.ms_Project.mWD_WIN_Account_swipe is closed.
super.clicSurBoutonGauche();
fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre.ferme(GWDPMy_Project_Issue2.ms_Project.mWD_WIN_Account_swipe);
 }
	// Fin de la redéfinition des méthodes
	// FIN REDEFINITION PROPRIETES ET METHODES DU BOUTON
public void activerEcoute()
		{
// Enables click listening. Move, NrCust and Functions2 leave activerEcoute empty and define no
// click handler.
activerEcouteurClic();
 }
	};
	class GWDBTN_Split extends fr.pcsoft.wdjava.framework.ihm.WDBouton
	{
	// REDEFINITION DES VIRTUELLES DU BOUTON
	// Fin de la redéfinition des fonctions virtuelles

	public void initialiserSousObjets()
	{
super.initialiserSousObjets();
}
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setFenetreInterne(GWDFIIW_Acc_Functions.this.getWDFenetreInterneThis());
		setQuid(2487263729216819668L);
		setChecksum("624108067");
		setNom("BTN_Split");
		setType(4);
		// Labelled "Split".
		setLibelle("Split");
		setMenuContextuelSysteme();
		setNote("");
		setNavigable(false);
		setEtatInitial(0);
		// Lowest in the column: y 294 plus height 54 ends at 348, leaving 28 above the bottom row
		// at 376.
		setPositionInitiale(39 , 294);
		setTailleInitiale(239 , 54);
		setPlan(0);
		setAncrage(9);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0 , 0);
		setTailleMax(134217727 , 134217727);
		// Visible from the start, unlike Autosplit, NrCust and Functions2.
		setVisibleInitial(true);
		setAltitude(3);
		setTauxAncrage(1000 , 1000 , 1000 , 1000);
		setNumTab(-1);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(1);
		setPresenceLibelle(true);
		setImage("" , 0 , 1);
		setStyleLibelleRepos(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleLibelleSurvol(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleLibelleEnfonce(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleCadreRepos(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreSurvol(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreEnfonce(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1} , 10 , 10, 6 , 9);
		setImageFond("E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Btn_Std_BAInv2.png?E5_3NP_9_6_10_10" , 1 , 0 , 1 , 1);
		activerEcoute();
		terminerInitialisation();
	}
	// REDEFINITION PROPRIETES ET METHODES DU BOUTON
public void clicSurBoutonGauche()
		{
super.clicSurBoutonGauche();
// Same action as Autosplit, Pay and SplitPay: it closes the project's account swipe window.
fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre.ferme(GWDPMy_Project_Issue2.ms_Project.mWD_WIN_Account_swipe);
 }
	// Fin de la redéfinition des méthodes
	// FIN REDEFINITION PROPRIETES ET METHODES DU BOUTON
public void activerEcoute()
		{
activerEcouteurClic();
 }
	};
	class GWDBTN_ACC_End2 extends fr.pcsoft.wdjava.framework.ihm.WDBouton
	{
	// REDEFINITION DES VIRTUELLES DU BOUTON
	// Fin de la redéfinition des fonctions virtuelles

	public void initialiserSousObjets()
	{
super.initialiserSousObjets();
}
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setFenetreInterne(GWDFIIW_Acc_Functions.this.getWDFenetreInterneThis());
		setQuid(2487263729216885204L);
		setChecksum("624173603");
		setNom("BTN_ACC_End2");
		setType(4);
		setLibelle("End");
		setMenuContextuelSysteme();
		setNote("");
		setNavigable(false);
		setEtatInitial(0);
		// Middle of the bottom row, between Back2, which ends at x 106, and Functions2, which
		// starts at 214.
		setPositionInitiale(108 , 376);
		setTailleInitiale(104 , 54);
		setPlan(0);
		// The bottom-row buttons use anchoring 1, Integer.MAX_VALUE as their maximum size, a -9.0
		// font and image argument 2. The column buttons use 9, 134217727, -13.0 and 1 instead.
		setAncrage(1);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0 , 0);
		setTailleMax(java.lang.Integer.MAX_VALUE , java.lang.Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(4);
		// The third setTauxAncrage value is 500 here and on Back2, against 1000 on every other
		// button.
		setTauxAncrage(1000 , 1000 , 500 , 1000);
		setNumTab(-1);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(1);
		setPresenceLibelle(true);
		setImage("" , 0 , 2);
		setStyleLibelleRepos(0 , creerPolice("Droid Sans" , -9.0 , 1));
		setStyleLibelleSurvol(0 , creerPolice("Droid Sans" , -9.0 , 1));
		setStyleLibelleEnfonce(0 , creerPolice("Droid Sans" , -9.0 , 1));
		setStyleCadreRepos(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreSurvol(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreEnfonce(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1} , 10 , 10, 6 , 9);
		setImageFond("E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Btn_Std_BAInv2.png?E5_3NP_9_6_10_10" , 1 , 0 , 1 , 1);
		activerEcoute();
		terminerInitialisation();
	}
	// REDEFINITION PROPRIETES ET METHODES DU BOUTON
public void clicSurBoutonGauche()
		{
super.clicSurBoutonGauche();
// Calls ferme with no argument, unlike the four handlers that pass the swipe window explicitly.
fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre.ferme();
 }
	// Fin de la redéfinition des méthodes
	// FIN REDEFINITION PROPRIETES ET METHODES DU BOUTON
public void activerEcoute()
		{
activerEcouteurClic();
 }
	};
	class GWDBTN_Move extends fr.pcsoft.wdjava.framework.ihm.WDBouton
	{
	// REDEFINITION DES VIRTUELLES DU BOUTON
	// Fin de la redéfinition des fonctions virtuelles

	public void initialiserSousObjets()
	{
super.initialiserSousObjets();
}
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setFenetreInterne(GWDFIIW_Acc_Functions.this.getWDFenetreInterneThis());
		setQuid(2487263729216950740L);
		setChecksum("624239139");
		setNom("BTN_Move");
		setType(4);
		// Labelled "Move".
		setLibelle("Move");
		setMenuContextuelSysteme();
		setNote("");
		setNavigable(false);
		setEtatInitial(0);
		// y 238 leaves a 16-pixel gap below SplitPay, which ends at 222, and a 2-pixel gap above
		// Split at 294.
		setPositionInitiale(39 , 238);
		setTailleInitiale(239 , 54);
		setPlan(0);
		setAncrage(9);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0 , 0);
		setTailleMax(134217727 , 134217727);
		setVisibleInitial(true);
		setAltitude(5);
		setTauxAncrage(1000 , 1000 , 1000 , 1000);
		setNumTab(-1);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(1);
		setPresenceLibelle(true);
		setImage("" , 0 , 1);
		setStyleLibelleRepos(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleLibelleSurvol(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleLibelleEnfonce(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleCadreRepos(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreSurvol(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreEnfonce(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1} , 10 , 10, 6 , 9);
		setImageFond("E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Btn_Std_BAInv2.png?E5_3NP_9_6_10_10" , 1 , 0 , 1 , 1);
		activerEcoute();
		// Setup ends with no click wiring: this class overrides no click handler and its
		// activerEcoute is empty, so clicks reach no code in this file.
		terminerInitialisation();
	}
	// REDEFINITION PROPRIETES ET METHODES DU BOUTON
	// Fin de la redéfinition des méthodes
	// FIN REDEFINITION PROPRIETES ET METHODES DU BOUTON
public void activerEcoute()
		{
 }
	};
	class GWDBTN_ACC_Back2 extends fr.pcsoft.wdjava.framework.ihm.WDBouton
	{
	// REDEFINITION DES VIRTUELLES DU BOUTON
	// Fin de la redéfinition des fonctions virtuelles

	public void initialiserSousObjets()
	{
super.initialiserSousObjets();
}
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// Attached to the same enclosing window as its siblings.
		setFenetreInterne(GWDFIIW_Acc_Functions.this.getWDFenetreInterneThis());
		setQuid(2487263729217016276L);
		setChecksum("624304675");
		setNom("BTN_ACC_Back2");
		setType(4);
		// Labelled "< Back".
		setLibelle("< Back");
		setMenuContextuelSysteme();
		setNote("");
		setNavigable(false);
		setEtatInitial(0);
		// Left end of the bottom row: x 2 with width 104 ends at 106.
		setPositionInitiale(2 , 376);
		setTailleInitiale(104 , 54);
		setPlan(0);
		setAncrage(1);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0 , 0);
		setTailleMax(java.lang.Integer.MAX_VALUE , java.lang.Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(6);
		setTauxAncrage(1000 , 1000 , 500 , 1000);
		setNumTab(-1);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(1);
		setPresenceLibelle(true);
		setImage("" , 0 , 2);
		setStyleLibelleRepos(0 , creerPolice("Droid Sans" , -9.0 , 1));
		setStyleLibelleSurvol(0 , creerPolice("Droid Sans" , -9.0 , 1));
		setStyleLibelleEnfonce(0 , creerPolice("Droid Sans" , -9.0 , 1));
		setStyleCadreRepos(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreSurvol(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreEnfonce(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1} , 10 , 10, 6 , 9);
		setImageFond("E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Btn_Std_BAInv2.png?E5_3NP_9_6_10_10" , 1 , 0 , 1 , 1);
		activerEcoute();
		terminerInitialisation();
	}
	// REDEFINITION PROPRIETES ET METHODES DU BOUTON
public void clicSurBoutonGauche()
		{
// After the base handling, the swipe pane is reached through the accessor getWIN_Account_swipe(),
// while the closing handlers read the field mWD_WIN_Account_swipe directly. Only a result equal to
// false leads to the error below.
super.clicSurBoutonGauche();
// Goes back to the previous pane of the swipe window; shows an error if there is none.
 if (WDAPIFenetreInterne.fiListePrecedent(GWDPMy_Project_Issue2.ms_Project.getWIN_Account_swipe().mWD_IW_Swipe).opEgal(false))
	{
		// Builds the message as "No swipe" followed by the text from erreurInfo. The WDChaineU is
		// concatenated, then converted to a Java String for the error dialog.
		WDAPIDialogue.erreur(new fr.pcsoft.wdjava.framework.WDChaineU("No swipe").opPlus(WDAPIVM.erreurInfo()).getString());
	} 
 }
	// Fin de la redéfinition des méthodes
	// FIN REDEFINITION PROPRIETES ET METHODES DU BOUTON
public void activerEcoute()
		{
// This listener is what routes clicks to the back handler above.
activerEcouteurClic();
 }
	};
	class GWDBTN_Pay extends fr.pcsoft.wdjava.framework.ihm.WDBouton
	{
	// REDEFINITION DES VIRTUELLES DU BOUTON
	// Fin de la redéfinition des fonctions virtuelles

	public void initialiserSousObjets()
	{
super.initialiserSousObjets();
}
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setFenetreInterne(GWDFIIW_Acc_Functions.this.getWDFenetreInterneThis());
		setQuid(2487263729217081812L);
		setChecksum("624370211");
		setNom("BTN_Pay");
		setType(4);
		// Labelled "Pay".
		setLibelle("Pay");
		setMenuContextuelSysteme();
		setNote("");
		setNavigable(false);
		setEtatInitial(0);
		// Third column slot: 56 below Autosplit and 56 above SplitPay.
		setPositionInitiale(39 , 112);
		setTailleInitiale(239 , 54);
		setPlan(0);
		setAncrage(9);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0 , 0);
		setTailleMax(134217727 , 134217727);
		setVisibleInitial(true);
		setAltitude(7);
		setTauxAncrage(1000 , 1000 , 1000 , 1000);
		setNumTab(-1);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(1);
		setPresenceLibelle(true);
		setImage("" , 0 , 1);
		setStyleLibelleRepos(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleLibelleSurvol(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleLibelleEnfonce(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleCadreRepos(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreSurvol(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreEnfonce(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1} , 10 , 10, 6 , 9);
		setImageFond("E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Btn_Std_BAInv2.png?E5_3NP_9_6_10_10" , 1 , 0 , 1 , 1);
		activerEcoute();
		terminerInitialisation();
	}
	// REDEFINITION PROPRIETES ET METHODES DU BOUTON
public void clicSurBoutonGauche()
		{
super.clicSurBoutonGauche();
// Like Split and SplitPay, it only closes the project's account swipe window; nothing in this file
// records a payment.
fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre.ferme(GWDPMy_Project_Issue2.ms_Project.mWD_WIN_Account_swipe);
 }
	// Fin de la redéfinition des méthodes
	// FIN REDEFINITION PROPRIETES ET METHODES DU BOUTON
public void activerEcoute()
		{
activerEcouteurClic();
 }
	};
	class GWDBTN_SplitPay extends fr.pcsoft.wdjava.framework.ihm.WDBouton
	{
	// REDEFINITION DES VIRTUELLES DU BOUTON
	// Fin de la redéfinition des fonctions virtuelles

	public void initialiserSousObjets()
	{
super.initialiserSousObjets();
}
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setFenetreInterne(GWDFIIW_Acc_Functions.this.getWDFenetreInterneThis());
		setQuid(2487263729217147348L);
		setChecksum("624435747");
		setNom("BTN_SplitPay");
		setType(4);
		// Labelled "Split Pay".
		setLibelle("Split Pay");
		setMenuContextuelSysteme();
		setNote("");
		setNavigable(false);
		setEtatInitial(0);
		// Fourth column slot at y 168, ending at 222.
		setPositionInitiale(39 , 168);
		setTailleInitiale(239 , 54);
		setPlan(0);
		setAncrage(9);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0 , 0);
		setTailleMax(134217727 , 134217727);
		setVisibleInitial(true);
		setAltitude(8);
		setTauxAncrage(1000 , 1000 , 1000 , 1000);
		setNumTab(-1);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(1);
		setPresenceLibelle(true);
		setImage("" , 0 , 1);
		setStyleLibelleRepos(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleLibelleSurvol(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleLibelleEnfonce(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleCadreRepos(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreSurvol(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreEnfonce(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1} , 10 , 10, 6 , 9);
		setImageFond("E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Btn_Std_BAInv2.png?E5_3NP_9_6_10_10" , 1 , 0 , 1 , 1);
		activerEcoute();
		terminerInitialisation();
	}
	// REDEFINITION PROPRIETES ET METHODES DU BOUTON
public void clicSurBoutonGauche()
		{
super.clicSurBoutonGauche();
// Same close call as Autosplit, Split and Pay.
fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre.ferme(GWDPMy_Project_Issue2.ms_Project.mWD_WIN_Account_swipe);
 }
	// Fin de la redéfinition des méthodes
	// FIN REDEFINITION PROPRIETES ET METHODES DU BOUTON
public void activerEcoute()
		{
activerEcouteurClic();
 }
	};
	class GWDBTN_NrCust extends fr.pcsoft.wdjava.framework.ihm.WDBouton
	{
	// REDEFINITION DES VIRTUELLES DU BOUTON
	// Fin de la redéfinition des fonctions virtuelles

	public void initialiserSousObjets()
	{
super.initialiserSousObjets();
}
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setFenetreInterne(GWDFIIW_Acc_Functions.this.getWDFenetreInterneThis());
		setQuid(2487263729217212884L);
		setChecksum("624501283");
		setNom("BTN_NrCust");
		setType(4);
		// Labelled "Nr. persons".
		setLibelle("Nr. persons");
		setMenuContextuelSysteme();
		setNote("");
		setNavigable(false);
		setEtatInitial(0);
		// Top of the column at y 0.
		setPositionInitiale(39 , 0);
		setTailleInitiale(239 , 54);
		setPlan(0);
		setAncrage(9);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0 , 0);
		setTailleMax(134217727 , 134217727);
		// Starts hidden, like Autosplit and Functions2.
		setVisibleInitial(false);
		setAltitude(9);
		setTauxAncrage(1000 , 1000 , 1000 , 1000);
		setNumTab(-1);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(1);
		setPresenceLibelle(true);
		setImage("" , 0 , 1);
		setStyleLibelleRepos(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleLibelleSurvol(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleLibelleEnfonce(0 , creerPolice("Droid Sans" , -13.0 , 1));
		setStyleCadreRepos(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreSurvol(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreEnfonce(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1} , 10 , 10, 6 , 9);
		setImageFond("E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Btn_Std_BAInv2.png?E5_3NP_9_6_10_10" , 1 , 0 , 1 , 1);
		activerEcoute();
		// As with Move, no click handler or listener is defined, so setup ends here.
		terminerInitialisation();
	}
	// REDEFINITION PROPRIETES ET METHODES DU BOUTON
	// Fin de la redéfinition des méthodes
	// FIN REDEFINITION PROPRIETES ET METHODES DU BOUTON
public void activerEcoute()
		{
 }
	};
	class GWDBTN_ACC_Functions2 extends fr.pcsoft.wdjava.framework.ihm.WDBouton
	{
	// REDEFINITION DES VIRTUELLES DU BOUTON
	// Fin de la redéfinition des fonctions virtuelles

	public void initialiserSousObjets()
	{
super.initialiserSousObjets();
}
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setFenetreInterne(GWDFIIW_Acc_Functions.this.getWDFenetreInterneThis());
		setQuid(2487263729216688596L);
		setChecksum("623976995");
		setNom("BTN_ACC_Functions2");
		setType(4);
		// Labelled "Functions".
		setLibelle("Functions");
		setMenuContextuelSysteme();
		setNote("");
		setNavigable(false);
		// The only button with setEtatInitial(4); every other button passes 0.
		setEtatInitial(4);
		// Right end of the bottom row: x 214 plus width 104 ends at 318, inside the window width
		// of 320.
		setPositionInitiale(214 , 376);
		setTailleInitiale(104 , 54);
		setPlan(0);
		setAncrage(1);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0 , 0);
		setTailleMax(java.lang.Integer.MAX_VALUE , java.lang.Integer.MAX_VALUE);
		// Starts hidden, so only Back2 and End2 are visible in the bottom row at first.
		setVisibleInitial(false);
		// Altitude 1, the lowest of the nine, matching its first place in creerChamps.
		setAltitude(1);
		setTauxAncrage(1000 , 1000 , 1000 , 1000);
		setNumTab(-1);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(1);
		setPresenceLibelle(true);
		setImage("" , 0 , 2);
		setStyleLibelleRepos(0 , creerPolice("Droid Sans" , -9.0 , 1));
		setStyleLibelleSurvol(0 , creerPolice("Droid Sans" , -9.0 , 1));
		setStyleLibelleEnfonce(0 , creerPolice("Droid Sans" , -9.0 , 1));
		setStyleCadreRepos(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreSurvol(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setStyleCadreEnfonce(2 , 13553358 , 1644825 , 0 , 4 , 4);
		setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1} , 10 , 10, 6 , 9);
		setImageFond("E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Btn_Std_BAInv2.png?E5_3NP_9_6_10_10" , 1 , 0 , 1 , 1);
		activerEcoute();
		// Ends setup without click wiring, because activerEcoute is empty and no click handler is
		// overridden.
		terminerInitialisation();
	}
	// REDEFINITION PROPRIETES ET METHODES DU BOUTON
	// Fin de la redéfinition des méthodes
	// FIN REDEFINITION PROPRIETES ET METHODES DU BOUTON
public void activerEcoute()
		{
 }
	};
	// FIN INTERFACE
}
// FIN IW_Acc_Functions
