/*
 * Declares the maximised Account window, which holds a group and an internal-window field,
 * IW_Swipe. declarerGlobale rebuilds IW_Swipe's page list from internal windows held on the
 * project object. It empties the list, then adds IW_Acc_Add, IW_Acc_Overview and IW_Acc_Functions
 * one at a time, each only if the list holds the expected count, so a failed add makes the later
 * steps show error texts instead. creerChamps must run before initialiserObjet, which initialises
 * and registers both children. The nested activity class supplies the window instance held on the
 * project object.
 */
package com.mycompany.my_project_issue2.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDGroupe;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

public class GWDFWIN_Account_swipe extends WDFenetre
{
	/** Composant STCColorInvert */
	public WDGroupe mWD_STCColorInvert;
	/** Composant IW_Swipe */
	public GWDIW_Swipe mWD_IW_Swipe;
	
	// Remplissage de la liste des fenêtres internes du champ IW_Swipe
	@Override
	public void declarerGlobale(WDObjet[] objets)
	{
		// In simulator mode the add window is added first, but the list is cleared right
		// afterwards in every mode, so the checks below start from the cleared list.
		if (WDAPIVM.enModeSimulateur().getBoolean())
		{
			WDAPIFenetreInterne.fiListeAjoute(mWD_IW_Swipe, GWDPMy_Project_Issue2.ms_Project.mWD_IW_Acc_Add);
		}
		WDAPIFenetreInterne.fiListeSupprimeTout(mWD_IW_Swipe);

		// Each step adds a page only when the count equals its position: 0 for Add, 1 for
		// Overview, 2 for Functions. If the first add fails, the count stays 0, so the next two
		// tests also fail and each shows an error text.
		if (WDAPIFenetreInterne.fiListeOccurrence(mWD_IW_Swipe).opEgal(0))
		{
			if (WDAPIFenetreInterne.fiListeAjoute(mWD_IW_Swipe, GWDPMy_Project_Issue2.ms_Project.mWD_IW_Acc_Add).opEgal(false))
			{
				// erreurInfo supplies the reason the add failed.
				WDAPIDialogue.erreur(new WDChaineU("Unable to add window: ").opPlus(WDAPIVM.erreurInfo()).getString());
			}
		}
		else
		{
			WDAPIDialogue.erreur("WINDOWERROR_OVERVIEW");
		}

		if (WDAPIFenetreInterne.fiListeOccurrence(mWD_IW_Swipe).opEgal(1))
		{
			if (WDAPIFenetreInterne.fiListeAjoute(mWD_IW_Swipe, GWDPMy_Project_Issue2.ms_Project.mWD_IW_Acc_Overview).opEgal(false))
			{
				WDAPIDialogue.erreur(new WDChaineU("Unable to add window: ").opPlus(WDAPIVM.erreurInfo()).getString());
			}
		}
		else
		{
			WDAPIDialogue.erreur("WINDOWERROR_OVERVIEW");
		}

		if (WDAPIFenetreInterne.fiListeOccurrence(mWD_IW_Swipe).opEgal(2))
		{
			if (WDAPIFenetreInterne.fiListeAjoute(mWD_IW_Swipe, GWDPMy_Project_Issue2.ms_Project.mWD_IW_Acc_Functions).opEgal(false))
			{
				WDAPIDialogue.erreur(new WDChaineU("Unable to add window: ").opPlus(WDAPIVM.erreurInfo()).getString());
			}
		}
		else
		{
			WDAPIDialogue.erreur("WINDOWERROR_FUNCTIONS");
		}
	}

	@SuppressWarnings("unused")
	@Override
	public void init()
	{
		// Shows two fixed information messages after the base initialisation.
		super.init();
		
		// Execution du code '01 - Lancement fenêtre' du composant 'WIN_Account_swipe'
		WDAPIDialogue.info("CHECKDstart");
		WDAPIDialogue.info("CHECKDend");

	}


	@SuppressWarnings("unused")
	@Override
	public void activerEcoute()
	{
	}

	// Initialisations de la classe WDFenetre
	@Override
	protected void creerChamps()
	{
		// Instanciation des champs de la fenêtre
		mWD_STCColorInvert = new WDGroupe();
		mWD_IW_Swipe = new GWDIW_Swipe();
	}

	@SuppressWarnings("unused")
	@Override
	public void initialiserObjet()
	{
		setQuid(2487263484382786485L);
		setChecksum("607828884");
		setNom("WIN_Account_swipe");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 430);
		setTitre("Account");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 4, 0, 1);
		activerEcoute();

		// Initialisation de la fenêtre
		mWD_STCColorInvert.init("STCColorInvert");
		ajouter("STCColorInvert", mWD_STCColorInvert);
		mWD_IW_Swipe.initialiserObjet();
		ajouter("IW_Swipe", mWD_IW_Swipe);
		// Fin de l'initialisation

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
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "150 ActivAndroid 2";
	}

	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}

	/**
	 * The activity gets its window through getFenetre, which returns the instance held on the
	 * project object rather than building a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMy_Project_Issue2.ms_Project.mWD_WIN_Account_swipe;
		}
	}

	/**
	 * Composant interne WDChampFenetreInterneExt de WIN_Account_swipe()
	 */
	class GWDIW_Swipe extends WDChampFenetreInterneExt
	{
		/** Constructeur */
		@SuppressWarnings("unused")
		public GWDIW_Swipe()
		{
			super();
		}

		@SuppressWarnings("unused")
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}
			
		@SuppressWarnings("unused")
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Attaches the field to the enclosing window instance through the inner-class outer
			// reference.
			setFenetre(GWDFWIN_Account_swipe.this.getWDFenetreThis());
			setQuid(2487263484382852021L);
			setChecksum("603288547");
			setNom("IW_Swipe");
			setType(31);
			setLibelle("");
			setNote("");
			setPositionInitiale(0, 0);
			setTailleInitiale(320, 430);
			setValeurInitiale("");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setPersistant(false);
			setFenetreInterne("");
			setNbFenetreAvantRecyclage(5);
			setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			setPresenceLibelle(false);
			activerEcoute();
			// Fin de l'initialisation

			terminerInitialisation();
		}

		@SuppressWarnings("unused")
		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Automatic scrollbars are off for the field, as they are for the window itself.
		 */
		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}

	}

}
