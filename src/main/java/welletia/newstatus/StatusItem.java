/*
 * Holds one status row (its id, text and category id), filled by StatusDatabase and read by
 * SecondList.
 */
package welletia.newstatus;

public class StatusItem {
	

	int statusId;
	String status;
	int catId;
	
	public String getStatus() {
		return status;
	}
	public void setStatusId(int statusId) {
		this.statusId = statusId;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setCatId(int catId) {
		this.catId = catId;
	}
	

}
