package fr.pcsoft.wdjava.framework.poo.cursor;

import android.content.ContentProviderOperation;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.poo.ObjetPOO;

import java.util.ArrayList;

public abstract class OperationBatch extends ObjetPOO
{
	private ArrayList<ContentProviderOperation> operations = null;
	
	protected abstract void buildOperations();

	/**
	 * Récupère la liste des opérations à effectuer pour appliquer les
	 * changements du cursor en base de données.
	 * 
	 * @return la liste des opérations.
	 */
	public ArrayList<ContentProviderOperation> getOperations()
	{
		if (operations == null) operations = new ArrayList<ContentProviderOperation>();
		return operations;
	}
	
	/**
	 * Réinitialise la liste des opérations
	 */
	protected final void clearOperations()
	{
		if (operations != null)
		{
			operations.clear();
			operations = null;
		}
	}
	
	@Override
	public WDObjet getClone() 
	{
		OperationBatch batch = (OperationBatch)super.getClone();
		if (operations != null) 
		{
			batch.operations = new ArrayList<ContentProviderOperation>(operations);
		}
		return batch;
	}
	
	@Override
	public void razVariable()
	{
		clearOperations();
	}
	
	@Override
	public void release()
	{
		if (operations != null) 
		{
			operations.clear();
			operations = null;
		}
	}
}
