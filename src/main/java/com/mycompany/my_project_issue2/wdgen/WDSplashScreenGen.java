package com.mycompany.my_project_issue2.wdgen;

import com.mycompany.my_project_issue2.R;

import fr.pcsoft.wdandroid.IWDSplashScreen;
import fr.pcsoft.wdjava.framework.ihm.laf.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.framework.ihm.laf.style.degrade.WDDegradeFactory;

/**
 * Static splash screen settings; resource ids of 0 mean no image is supplied.
 */
public class WDSplashScreenGen implements IWDSplashScreen
{
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdandroid.IWDSplashScreen#getIdImageFond()
	 */
	@Override
	public int getIdImageFond()
	{
		// A value of 0 means no background image, so the background comes from the colour and
		// gradient settings below.
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdandroid.IWDSplashScreen#getIdNomApplication()
	 */
	@Override
	public int getIdNomApplication()
	{
		return R.string.splashscreen_title;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdandroid.IWDSplashScreen#getIdInfoVersion()
	 */
	@Override
	public int getIdInfoVersion()
	{
		return R.string.splashscreen_version;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdandroid.IWDSplashScreen#getIdLogo()
	 */
	@Override
	public int getIdLogo()
	{
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdandroid.IWDSplashScreen#isAvecAnimationChargement()
	 */
	@Override
	public boolean isAvecAnimationChargement()
	{
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdandroid.IWDSplashScreen#getIdMessageChargement()
	 */
	@Override
	public int getIdMessageChargement()
	{
		return R.string.splashscreen_message;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdandroid.IWDSplashScreen#getCouleurLibelle()
	 */
	@Override
	public int getCouleurLibelle()
	{
		// Colours are 0xRRGGBB with no alpha byte; 0x656565 is a mid grey.
		return 0x656565;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdandroid.IWDSplashScreen#getCouleurFond()
	 */
	@Override
	public int getCouleurFond()
	{
		// A plain background colour of 0; the gradient from getFondDegrade describes the visible
		// background.
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdandroid.IWDSplashScreen#getFondDegrade()
	 */
	@Override
	public IWDDegrade getFondDegrade()
	{
		// Contrôle possédant un dégradé
		// -> Récupération des données donnant les caractéristiques du dégradé
		return WDDegradeFactory.creerDegrade_GEN(new int[] {0xB4B4B4, 0xFFFFFF, 0xB4B4B4}, 90, new int[] {50 });
	}
}
