/*
 * Sets up the WIN_Swipe window, which holds a single internal-window field, IW_Swipe, that
 * displays IW_Swipe01. declarerGlobale then appends IW_Swipe02 and IW_Swipe03 from the static
 * ms_Project field to that field's list. creerChamps must assign the field before initialiserObjet
 * or declarerGlobale touch it. The nested activity class returns the window instance held in
 * ms_Project.
 */
package com.mycompany.my_project_issue2.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

public class GWDFWIN_Swipe extends WDFenetre
{
	// Déclaration des champs.
	public GWDIW_Swipe mWD_IW_Swipe;

	@Override
	public void declarerGlobale(WDObjet[] objets)
	{
		// Both calls target mWD_IW_Swipe, so it must already be non-null. IW_Swipe02 is appended
		// before IW_Swipe03.
		WDAPIFenetreInterne.fiListeAjoute(mWD_IW_Swipe,GWDPMy_Project_Issue2.ms_Project.mWD_IW_Swipe02);
		WDAPIFenetreInterne.fiListeAjoute(mWD_IW_Swipe,GWDPMy_Project_Issue2.ms_Project.mWD_IW_Swipe03);
	}

	@Override
	public void activerEcoute()
	{
	}

	// Création des champs de la fenêtre.
	@Override
	protected void creerChamps()
	{
	mWD_IW_Swipe=new GWDIW_Swipe();
	}

	@Override
	public void initialiserObjet()
	{
		setQuid(2486525926852639660L);
		setChecksum("632323229") ;
		setNom("WIN_Swipe");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0x00000000);
		setCouleurFond(0x00FFFFFF);
		setPositionInitiale(0,0);
		setTailleInitiale(360,520);
		setTitre("Swipe");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);		
		setImageFond("", 4, 0,  0x01);
		activerEcoute();
		
		mWD_IW_Swipe.initialiserObjet();
		ajouter("IW_Swipe", mWD_IW_Swipe);		
		
		terminerInitialisation();
	}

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

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMy_Project_Issue2.ms_Project.mWD_WIN_Swipe;
		}
	}

	/**
	 * This is an inner class so initialiserObjet can bind to the enclosing window through
	 * GWDFWIN_Swipe.this.
	 */
	class GWDIW_Swipe extends WDChampFenetreInterneExt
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
			setFenetre(GWDFWIN_Swipe.this.getWDFenetreThis());
			setQuid(2486526313406667265L);
			setChecksum("633748411") ;
			setNom("IW_Swipe");
			setType(31);
			setLibelle("");
			setNote("");
			// Placed at 2,2 with size 356 by 520 inside the 360 by 520 window, the field ends at x
			// 358 and y 522, which is 2 below the window's initial height.
			setPositionInitiale(2,2);
			setTailleInitiale(356,520);
			setValeurInitiale("");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(1);
			setTauxAncrage(1000,1000,1000,1000);
			setPersistant(false);
			// IW_Swipe01 is set directly on the field. The two windows appended in declarerGlobale
			// come from ms_Project.
			setFenetreInterne("IW_Swipe01");
			setNbFenetreAvantRecyclage(5);
			setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			setPresenceLibelle(false);
			activerEcoute();
			
			terminerInitialisation();
		}

		@Override
		protected boolean isAvecAscenseurAuto()
		{ 
			return false;
		}

		@Override
		public void activerEcoute()
		{
		}
	}
}
