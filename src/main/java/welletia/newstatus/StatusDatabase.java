/*
 * Ships a prebuilt SQLite file in the app's assets and reads statuses from it. createDatabase must
 * run before any query. It probes the file with checkDatabase and, when that fails, lets
 * SQLiteOpenHelper create an empty file, then overwrites it with the asset. Each language has its
 * own table with status_id, status and cat_id columns. One get method per table returns every row
 * of a category as StatusItem objects, opening and closing the connection on each call. The helper
 * version is fixed at 1 and both callbacks are empty, so the schema comes only from the asset.
 */
package welletia.newstatus;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class StatusDatabase extends SQLiteOpenHelper {   
	
	// The folder that SQLiteOpenHelper opens the database in, taken from the context.
	private static String DB_PATH;
 
    private static String DB_NAME = "wpdb.sqlite";
     
 
    private final Context context;
     
    public StatusDatabase(Context context) {
        // No cursor factory and version 1. Because onCreate is empty, the first open of a missing
        // file yields a database with no tables.
        super(context, DB_NAME, null, 1);
        this.context = context;
        // Built from the folder the framework would use for wpdb.sqlite plus a trailing slash, so
        // DB_PATH + DB_NAME is the full file path. Being static, it is set by whichever helper was
        // constructed last.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }
     
    
    private void copyDatabase() throws IOException{
         
    	InputStream myInput = context.getAssets().open(DB_NAME);
        String outFileName = DB_PATH + DB_NAME;
        // FileOutputStream truncates the existing file, so the empty database made in
        // createDatabase is replaced entirely.
        OutputStream myOutput = new FileOutputStream(outFileName);
         
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream, which ends the loop. Each write covers only
        // the bytes actually read, so a final 300-byte chunk writes 300 bytes, not 1024.
        while ((length = myInput.read(buffer))>0){
            myOutput.write(buffer, 0, length);
        }
 
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }
    
    /**
     * Returns one StatusItem per hindi_status row whose cat_id matches, in cursor order. When
     * nothing matches the list is empty rather than null.
     */
    public ArrayList<StatusItem> getHindiStatuses(int catid) {

		ArrayList<StatusItem> list = new ArrayList<StatusItem>();
		
		String selectQuery = "SELECT * FROM hindi_status where cat_id = '"+catid+"'";
		
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// moveToFirst is false for an empty result, which skips the do-while that would otherwise
		// read a row that isn't there.
		if (cursor.moveToFirst()) {
			do {
				// Columns are found by name, so their order in the table does not matter.
				int statusId = cursor.getInt(cursor.getColumnIndex("status_id"));
				String status = cursor.getString(cursor.getColumnIndex("status"));
				int catId = cursor.getInt(cursor.getColumnIndex("cat_id"));
				StatusItem item = new StatusItem();
				item.setStatusId(statusId);
				item.setStatus(status);
				item.setCatId(catId);
				list.add(item);
			} while (cursor.moveToNext());
		}
		// Closing the cursor before the database releases the connection each call. SecondList
		// makes one such call per onCreate.
		cursor.close();
		db.close();
		return (list);
	}
    
    /**
     * Same steps as getHindiStatuses, run against gujarati_status.
     */
    public ArrayList<StatusItem> getGujaratiStatuses(int catid) {

		ArrayList<StatusItem> list = new ArrayList<StatusItem>();
		
		String selectQuery = "SELECT * FROM gujarati_status where cat_id = '"+catid+"'";
		
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				int statusId = cursor.getInt(cursor.getColumnIndex("status_id"));
				String status = cursor.getString(cursor.getColumnIndex("status"));
				int catId = cursor.getInt(cursor.getColumnIndex("cat_id"));
				StatusItem item = new StatusItem();
				item.setStatusId(statusId);
				item.setStatus(status);
				item.setCatId(catId);
				list.add(item);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return (list);
	}
    
    /**
     * Same steps as getHindiStatuses, run against english_status.
     */
    public ArrayList<StatusItem> getEnglishStatuses(int catid) {

		ArrayList<StatusItem> list = new ArrayList<StatusItem>();
		
		String selectQuery = "SELECT * FROM english_status where cat_id = '"+catid+"'";
		
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				int statusId = cursor.getInt(cursor.getColumnIndex("status_id"));
				String status = cursor.getString(cursor.getColumnIndex("status"));
				int catId = cursor.getInt(cursor.getColumnIndex("cat_id"));
				
				
				StatusItem item = new StatusItem();
				item.setStatusId(statusId);
				item.setStatus(status);
				item.setCatId(catId);
				list.add(item);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return (list);
	}
    /**
     * Same steps as getHindiStatuses, run against marathi_status.
     */
    public ArrayList<StatusItem> getMarathiStatuses(int catid) {

		ArrayList<StatusItem> list = new ArrayList<StatusItem>();
		
		String selectQuery = "SELECT * FROM marathi_status where cat_id = '"+catid+"'";
		
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				int statusId = cursor.getInt(cursor.getColumnIndex("status_id"));
				String status = cursor.getString(cursor.getColumnIndex("status"));
				int catId = cursor.getInt(cursor.getColumnIndex("cat_id"));
				
				
				StatusItem item = new StatusItem();
				item.setStatusId(statusId);
				item.setStatus(status);
				item.setCatId(catId);
				list.add(item);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return (list);
	}
    /**
     * Same steps as getHindiStatuses, run against bangla_status.
     */
    public ArrayList<StatusItem> getBanglaStatuses(int catid) {

		ArrayList<StatusItem> list = new ArrayList<StatusItem>();
		
		String selectQuery = "SELECT * FROM bangla_status where cat_id = '"+catid+"'";
		
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				int statusId = cursor.getInt(cursor.getColumnIndex("status_id"));
				String status = cursor.getString(cursor.getColumnIndex("status"));
				int catId = cursor.getInt(cursor.getColumnIndex("cat_id"));
				
				
				StatusItem item = new StatusItem();
				item.setStatusId(statusId);
				item.setStatus(status);
				item.setCatId(catId);
				list.add(item);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return (list);
	}
    
    /**
     * Same steps as getHindiStatuses, run against tamil_status.
     */
    public ArrayList<StatusItem> getTamilStatuses(int catid) {

		ArrayList<StatusItem> list = new ArrayList<StatusItem>();
		
		String selectQuery = "SELECT * FROM tamil_status where cat_id = '"+catid+"'";
		
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				int statusId = cursor.getInt(cursor.getColumnIndex("status_id"));
				String status = cursor.getString(cursor.getColumnIndex("status"));
				int catId = cursor.getInt(cursor.getColumnIndex("cat_id"));
				
				
				StatusItem item = new StatusItem();
				item.setStatusId(statusId);
				item.setStatus(status);
				item.setCatId(catId);
				list.add(item);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return (list);
	}
    /**
     * Call this before any query. If the file does not open, an empty database is created and closed
     * first so that the databases directory and file exist. The asset is then copied over it.
     */
    public void createDatabase() throws IOException
    { 
          	
    	// Tells only whether the file opens read-write, not whether it holds the expected tables.
    	boolean dbExist = checkDatabase(); 
    	if(dbExist)
    	{ 
    		Log.i("DB....","database available....");
    	} 
    	else
    	{
    		// By calling this method and empty database will be created into the default system path of your application so we are gonna be able to overwrite that database with our database.
        	this.getWritableDatabase(); 
        	// Closed before the copy, so no handle to the empty database outlives it.
        	this.close();
 
        	try 
        	{
        		copyDatabase(); 
        	} 
        	catch (IOException e) 
        	{
        		// A copy failure surfaces as java.lang.Error rather than the IOException this
        		// method declares.
        		throw new Error("Error copying database");
    		}
        	
        	Log.i("DB..","database created.....");
    	}
    }
    
    /**
     * Returns true only if the file at DB_PATH + DB_NAME opens read-write. A missing file throws
     * SQLiteException, which is logged and gives false. Both the probe handle and any connection
     * the helper holds are closed before returning.
     */
    public boolean checkDatabase()
    {
    	SQLiteDatabase checkdb = null;
    	try
    	{
    		String myPath = DB_PATH + DB_NAME;
    		checkdb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    	}
    	catch(SQLiteException e)
    	{
    		Log.e("CheckDb", "DB not found");
    	}
    	finally
    	{
    		if(checkdb != null)
    		{
    			checkdb.close();
    		}
    		close();
    	}
    	// checkdb keeps its reference after being closed, so this still reports whether the open
    	// succeeded.
    	return checkdb != null;
    }
 
    /**
     * Left empty because the tables come from the copied asset.
     */
    @Override
	public void onCreate(SQLiteDatabase db) {
	}
 
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
 
}
