/*
 * Sets up the WIN_Home window: three inner button classes are created in creerChamps, configured
 * and registered in initialiserObjet, and wired for clicks through their own activerEcoute
 * overrides. Two buttons pass other windows held in the static GWDPMy_Project_Issue2.ms_Project
 * field to WDAPIFenetre.ouvreSoeur. The third runs WDAPICodeBarres.cbCapture and shows the raw
 * value in info dialogs. The nested WDActiviteFenetre reads the window instance back from that
 * same static field.
 */
package com.mycompany.my_project_issue2.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.media.WDCodeBarres;
import fr.pcsoft.wdjava.framework.poo.WDInstance;

public class GWDFWIN_Home extends WDFenetre
{
	// Déclaration des champs.
	public GWDBTN_Open mWD_BTN_Open;
	public GWDBTN_OpenLive mWD_BTN_OpenLive;
	public GWDBTN_BARCODE mWD_BTN_BARCODE;

	@Override
	public void activerEcoute()
	{
	}

	// Création des champs de la fenêtre.
	@Override
	protected void creerChamps()
	{
	// Each button field stays null until this runs, and initialiserObjet dereferences all three,
	// so creerChamps must run before initialiserObjet.
	mWD_BTN_Open=new GWDBTN_Open();
	mWD_BTN_OpenLive=new GWDBTN_OpenLive();
	mWD_BTN_BARCODE=new GWDBTN_BARCODE();
	}

	@Override
	public void initialiserObjet()
	{
		setQuid(2486525746460956281L);
		setChecksum("629266240") ;
		setNom("WIN_Home");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0x00000000);
		setCouleurFond(0x00FFFFFF);
		setPositionInitiale(0,0);
		// The window is 360 wide by 520 high. Every button below sits at x 94 with width 160, so
		// it spans 94 to 254, leaving 94 on the left and 106 on the right.
		setTailleInitiale(360,520);
		setTitre("Home");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);		
		setImageFond("", 4, 0,  0x01);
		// The window's own activerEcoute is empty, so this registers nothing for the window
		// itself. Click listeners come only from each button's override.
		activerEcoute();
		
		// Each button is configured before ajouter registers it under its quoted name.
		// terminerInitialisation runs only after all three have been added.
		mWD_BTN_Open.initialiserObjet();
		ajouter("BTN_Open", mWD_BTN_Open);
		mWD_BTN_OpenLive.initialiserObjet();
		ajouter("BTN_OpenLive", mWD_BTN_OpenLive);
		mWD_BTN_BARCODE.initialiserObjet();
		ajouter("BTN_BARCODE", mWD_BTN_BARCODE);		
		
		terminerInitialisation();
	}

	/**
	 * These fixed overrides, together with getNomGabarit, give the window constant flags:
	 * maximized, title bar, system bar and auto-scroll on, action bar off.
	 */
	@Override
	public boolean isMaximisee()
	{ 
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{ 
		return true;
	}

	@Override
	public boolean isAvecBarreSysteme()
	{ 
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloLight";
	}

	/**
	 * Holds no window of its own and returns the instance from ms_Project, so that static field
	 * must be populated before the activity calls getFenetre.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMy_Project_Issue2.ms_Project.mWD_WIN_Home;
		}
	}

	/**
	 * This is an inner, non-static class so initialiserObjet can reach the enclosing window
	 * through GWDFWIN_Home.this. The other two buttons follow the same pattern and differ only in
	 * name, label, y position, tab/altitude number and click action.
	 */
	class GWDBTN_OpenLive extends WDBouton
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Home.this.getWDFenetreThis());
			setQuid(2487264755738950101L);
			setChecksum("649054995") ;
			setNom("BTN_OpenLive");
			setType(4);
			setLibelle("OpenLive");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			// With height 48 this button covers y 305 to 353, leaving a 2-unit gap above
			// BTN_BARCODE at 355. BTN_Open sits higher, at y 94.
			setPositionInitiale(94,305);
			setTailleInitiale(160,48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000,1000,1000,1000);
			// Tab number and altitude are both 2 here, between BTN_Open (1) and BTN_BARCODE (3),
			// which is the same order as the buttons' vertical positions.
			setNumTab(2);
			setLettreAppel(0xFFFF);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 0x02);
			setStyleLibelleRepos(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2, 0x00E6E6E6, 0x00DDDDDD, 0x005D5D5D, 4, 4);
			setStyleCadreSurvol(2, 0x00E6E6E6, 0x00DDDDDD, 0x005D5D5D, 4, 4);
			setStyleCadreEnfonce(2, 0x00E6E6E6, 0x00DDDDDD, 0x005D5D5D, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0,  0x01, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			 // The base handler runs first. The target window is then taken from ms_Project, so
			 // that field must already hold WIN_Account_swipe when the user clicks.
			 WDAPIFenetre.ouvreSoeur(GWDPMy_Project_Issue2.ms_Project.mWD_WIN_Account_swipe);
		}

		@Override
		public void activerEcoute()
		{
			// Only this registration wires clicSurBoutonGauche for this button. Removing it leaves
			// the click action unreachable.
			activerEcouteurClic();
		}
	}

	class GWDBTN_Open extends WDBouton
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Home.this.getWDFenetreThis());
			setQuid(2486528250446806459L);
			setChecksum("643625248") ;
			setNom("BTN_Open");
			setType(4);
			setLibelle("Open");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(94,94);
			setTailleInitiale(160,48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(1);
			setLettreAppel(0xFFFF);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 0x02);
			setStyleLibelleRepos(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2, 0x00E6E6E6, 0x00DDDDDD, 0x005D5D5D, 4, 4);
			setStyleCadreSurvol(2, 0x00E6E6E6, 0x00DDDDDD, 0x005D5D5D, 4, 4);
			setStyleCadreEnfonce(2, 0x00E6E6E6, 0x00DDDDDD, 0x005D5D5D, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0,  0x01, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			 // This is the same mWD_WIN_Swipe instance that GWDFWIN_Swipe's activity class
			 // returns.
			 WDAPIFenetre.ouvreSoeur(GWDPMy_Project_Issue2.ms_Project.mWD_WIN_Swipe);
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	class GWDBTN_BARCODE extends WDBouton
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Home.this.getWDFenetreThis());
			setQuid(2498086196402067276L);
			setChecksum("629480085") ;
			setNom("BTN_BARCODE");
			setType(4);
			setLibelle("BARCODE");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(94,355);
			setTailleInitiale(160,48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(3);
			setLettreAppel(0xFFFF);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 0x02);
			setStyleLibelleRepos(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2, 0x00E6E6E6, 0x00DDDDDD, 0x005D5D5D, 4, 4);
			setStyleCadreSurvol(2, 0x00E6E6E6, 0x00DDDDDD, 0x005D5D5D, 4, 4);
			setStyleCadreEnfonce(2, 0x00E6E6E6, 0x00DDDDDD, 0x005D5D5D, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0,  0x01, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
									
			// A new WDCodeBarres is built on every click, so no captured value carries over from a
			// previous click.
			WDObjet codeBarres=new WDInstance(new WDCodeBarres());
			// Capture a barcode with the device camera
			codeBarres.setValeur(WDAPICodeBarres.cbCapture());
			// The error flag is read immediately after the capture. This first message needs both
			// no error and a content type equal to 4, and it shows the PROP_VALEURBRUTE value.
			if (WDObjet.ErreurDetectee.opEgal(false)&&codeBarres.getProp(EWDPropriete.PROP_TYPECONTENU).opEgal(4)) 
			{
				 WDAPIDialogue.info(new WDChaineU("Email address: ").opPlus(codeBarres.getProp(EWDPropriete.PROP_VALEURBRUTE)).getString());
			}
			// This condition tests only the error flag, so it applies to every capture without an
			// error, including one that already met the type-4 condition above.
			if (WDObjet.ErreurDetectee.opEgal(false)) 
			{
				 WDAPIDialogue.info(new WDChaineU("DATA: ").opPlus(codeBarres.getProp(EWDPropriete.PROP_VALEURBRUTE)).getString());
			}
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
}
