/*
 * Holds a member's profile, banking and account-summary data as String properties, read and
 * written through getter/setter pairs and stored without validation or trimming. A new instance
 * returns null from every getter except two: getApplyfirPan starts at "0", and getProduct throws
 * until setProduct has run. Some accessors are aliases over one field: getIntroid and getIntroId
 * share Introid, and getAddressproofno and getAddressPNo share addressproofno. Other
 * near-identical names keep separate storage, such as dom and DoM or panno and PanNo, so writes
 * through one never show through the other.
 */
package com.android.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field list alters the computed one and breaks
 * reading of instances serialized under the earlier shape.
 */
public class Registration1 implements Serializable {
	
	/**
	 * namePrefix is the field behind getNamePrefix and setNamePrefix.
	 */
	private String namePrefix;
	private String NamePrefix;
	private String productName;
	
	
	private String CareOfName;
	private String CareOfTitle;
	private String MStatus;
	private String dob;
	private String Address;
	private String State;
	private String City;
	private String Sex;
	private String Phones;
	private String mobile;
	private String PinCode;
	private String NName;
	private String NRelation;
	private String NDOB;
	private String PMode;
	private String DDNo;
	private String dddate;
	private String BankName;
	private String BranchName;
	private String AcNo;
	private String PanNo;
	private String pBankName;
	private String IFSC;
	private String Package;
	private String greendate;
	private String Lastpay;
	private String Introid;
	
	
	
	/**
	 * getAddressproofno and setAddressproofno share addressproofno with getAddressPNo and
	 * setAddressPNo, so either setter overwrites the value both getters return. After
	 * setAddressPNo("A1"), getAddressproofno() gives "A1".
	 */
	public String getAddressproofno() {
		return addressproofno;
	}

	public void setAddressproofno(String addressproofno) {
		this.addressproofno = addressproofno;
	}

	

	/**
	 * Rank, round and the BV totals are stored as text, not numbers. Nothing here parses or sums
	 * them, so a caller doing arithmetic must handle null and non-numeric values.
	 */
	private String RoyaltyRank;
	private String round;
	private String CurrMonthSelfBV;
	private String CurrMonthBV;
	private String TotalSelfBV;
	private String TotalBV;
	/**
	 * This is the only field with an initialiser: a new instance reports "0" from getApplyfirPan
	 * until it is set. Calling setApplyfirPan(null) replaces that default with null.
	 */
	private String ApplyfirPan="0";
	/**
	 * mscheme has no String accessor; getProduct and setProduct convert it to and from int.
	 */
	private String mscheme;
	private String mscheme1 ;
	
	 

	/**
	 * setMsrNo sits further down, and the MsrNo field is declared near the end of the class.
	 */
	public String getMsrNo() {
		return MsrNo;
	}
	 public String getEpin() {
			return epin;
		}
		 
		
		public String getWhatsApp() {
		return whatsApp;
	}

	public void setWhatsApp(String whatsApp) {
		this.whatsApp = whatsApp;
	}

		public void setEpin(String epin) {
			this.epin = epin;
		}
		
		/**
		 * getIntroid/setIntroid and getIntroId/setIntroId all use Introid, so a value set through
		 * either spelling is returned by both getters.
		 */
		public String getIntroid() {
			return Introid;
		}

		public void setIntroid(String introid) {
			Introid = introid;
		}
 
		 public String getPaytmAccountNo() {
			return PaytmAccountNo;
		}

		public void setPaytmAccountNo(String paytmAccountNo) {
			PaytmAccountNo = paytmAccountNo;
		}

		public void setMsrNo(String msrNo) {
			MsrNo = msrNo;
		}

		public String getEmail() {
			return Email;
		}

		public void setEmail(String email) {
			Email = email;
		}

		public String getProfession() {
			return Profession;
		}

		public void setProfession(String profession) {
			Profession = profession;
		}

		public String getMStatus() {
			return MStatus;
		}

		public void setMStatus(String mStatus) {
			MStatus = mStatus;
		}

		public String getMemberId() {
			return MemberId;
		}

		public void setMemberId(String memberId) {
			MemberId = memberId;
		}

		public String getDoj() {
			return doj;
		}

		public void setDoj(String doj) {
			this.doj = doj;
		}

		public String getPassword() {
			return password;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public String getLeg() {
			return leg;
		}

		public void setLeg(String leg) {
			this.leg = leg;
		}

		public String getApplyfirPan() {
			return ApplyfirPan;
		}

		public void setApplyfirPan(String applyfirPan) {
			ApplyfirPan = applyfirPan;
		}

		public String getNamePrefix() {
			return namePrefix;
		}

		public void setNamePrefix(String namePrefix) {
			this.namePrefix = namePrefix;
		}

		public String getCareOfName() {
			return CareOfName;
		}

		public void setCareOfName(String careOfName) {
			CareOfName = careOfName;
		}

		public String getDob() {
			return dob;
		}

		public void setDob(String dob) {
			this.dob = dob;
		}

		public String getAddress() {
			return Address;
		}

		public void setAddress(String address) {
			Address = address;
		}

		public String getState() {
			return State;
		}

		public void setState(String state) {
			State = state;
		}

		public String getCity() {
			return City;
		}

		public void setCity(String city) {
			City = city;
		}

		public String getSex() {
			return Sex;
		}

		public void setSex(String sex) {
			Sex = sex;
		}
		 
		public String getPhones() {
			return Phones;
		}

		public void setPhones(String phones) {
			Phones = phones;
		}

		public String getMobile() {
			return mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public String getPinCode() {
			return PinCode;
		}

		public void setPinCode(String pinCode) {
			PinCode = pinCode;
		}

		public String getNName() {
			return NName;
		}

		public void setNName(String nName) {
			NName = nName;
		}

		public String getNRelation() {
			return NRelation;
		}

		public void setNRelation(String nRelation) {
			NRelation = nRelation;
		}

		public String getNDOB() {
			return NDOB;
		}

		public void setNDOB(String nDOB) {
			NDOB = nDOB;
		}

		public String getPMode() {
			return PMode;
		}

		public void setPMode(String pMode) {
			PMode = pMode;
		}

		public String getDDNo() {
			return DDNo;
		}

		public void setDDNo(String dDNo) {
			DDNo = dDNo;
		}

		public String getDddate() {
			return dddate;
		}

		public void setDddate(String dddate) {
			this.dddate = dddate;
		}

		public String getBankName() {
			return BankName;
		}

		public void setBankName(String bankName) {
			BankName = bankName;
		}

		public String getBranchName() {
			return BranchName;
		}

		public void setBranchName(String branchName) {
			BranchName = branchName;
		}

		public String getAcNo() {
			return AcNo;
		}

		public void setAcNo(String acNo) {
			AcNo = acNo;
		}

		public String getPanNo() {
			return PanNo;
		}

		public void setPanNo(String panNo) {
			PanNo = panNo;
		}

		public String getpBankName() {
			return pBankName;
		}

		public void setpBankName(String pBankName) {
			this.pBankName = pBankName;
		}

		public String getIFSC() {
			return IFSC;
		}

		public void setIFSC(String iFSC) {
			IFSC = iFSC;
		}

		public String getIntroId() {
			return Introid;
		}

		public void setIntroId(String introId) {
			Introid = introId;
		}

		public String getMembername() {
			return membername;
		}

		public void setMembername(String membername) {
			this.membername = membername;
		}

		public String getCareOfTitle() {
			return CareOfTitle;
		}

		public void setCareOfTitle(String careOfTitle) {
			CareOfTitle = careOfTitle;
		}

		public String getPackage() {
			return Package;
		}

		/**
		 * The parameter is named package1 because package is a reserved word; the value lands in
		 * the field Package.
		 */
		public void setPackage(String package1) {
			Package = package1;
		}

		public String getGreendate() {
			return greendate;
		}

		public void setGreendate(String greendate) {
			this.greendate = greendate;
		}

		public String getLastpay() {
			return Lastpay;
		}

		public void setLastpay(String lastpay) {
			Lastpay = lastpay;
		}

		/**
		 * walletbalance and totalpay are kept as text exactly as set; no numeric conversion is
		 * done here.
		 */
		public String getWalletbalance() {
			return walletbalance;
		}

		public void setWalletbalance(String walletbalance) {
			this.walletbalance = walletbalance;
		}

		public String getRoyaltyRank() {
			return RoyaltyRank;
		}

		public void setRoyaltyRank(String royaltyRank) {
			RoyaltyRank = royaltyRank;
		}

		public String getRound() {
			return round;
		}

		public void setRound(String round) {
			this.round = round;
		}

		public String getCurrMonthSelfBV() {
			return CurrMonthSelfBV;
		}

		public void setCurrMonthSelfBV(String currMonthSelfBV) {
			CurrMonthSelfBV = currMonthSelfBV;
		}

		public String getCurrMonthBV() {
			return CurrMonthBV;
		}

		public void setCurrMonthBV(String currMonthBV) {
			CurrMonthBV = currMonthBV;
		}

		public String getTotalSelfBV() {
			return TotalSelfBV;
		}

		public void setTotalSelfBV(String totalSelfBV) {
			TotalSelfBV = totalSelfBV;
		}

		public String getTotalBV() {
			return TotalBV;
		}

		public void setTotalBV(String totalBV) {
			TotalBV = totalBV;
		}
		 
		
		private String imageurl;
		public String getImageurl() {
			return imageurl;
		}

		public void setImageurl(String imageurl) {
			this.imageurl = imageurl;
		}
		
		private String img_address;
		private String img_pan;
		private String img_cheq; 
		private String img_profilephoto;
		public String getImg_address() {
			return img_address;
		}

		public void setImg_address(String img_address) {
			this.img_address = img_address;
		}

		public String getImg_pan() {
			return img_pan;
		}

		public void setImg_pan(String img_pan) {
			this.img_pan = img_pan;
		}

		public String getImg_cheq() {
			return img_cheq;
		}

		public void setImg_cheq(String img_cheq) {
			this.img_cheq = img_cheq;
		}

		
		public String getTotalpay() {
			return totalpay;
		}

		public void setTotalpay(String totalpay) {
			this.totalpay = totalpay;
		}

		private String totalpay;

		/**
		 * BloodGroup is declared just below setProduct; declaration order has no effect on these
		 * accessors.
		 */
		public String getBloodGroup() {
			return BloodGroup;
		}

		public void setBloodGroup(String bloodGroup) {
			BloodGroup = bloodGroup;
		}
		
		

		// The product is stored as the scheme string.
		public int getProduct() {
			// Integer.parseInt throws NumberFormatException when mscheme is null, as on a fresh
			// instance before setProduct. It also throws when the text is not plain decimal, such
			// as " 7" or "7.0". After setProduct(12) the field holds "12" and this returns 12.
			return Integer.parseInt(mscheme);
		}

		public void setProduct(int product) {
			// String.valueOf always yields decimal text that parseInt reads back, so a
			// setProduct/getProduct round trip returns the same int, negatives included. For
			// example, setProduct(-3) stores "-3" and getProduct gives -3.
			mscheme = String.valueOf(product);
		}

		private String BloodGroup;

		public String getCountry() {
			return country;
		}

		public void setCountry(String country) {
			this.country = country;
		}

		

		/**
		 * getPanno1 and setPanno1 use panno, which is independent of PanNo behind getPanNo and
		 * setPanNo; the two can hold different values.
		 */
		public String getPanno1() {
			return panno;
		}

		public void setPanno1(String panno) {
			this.panno = panno;
		}

		

		/**
		 * This is an alias of getAddressproofno over the same addressproofno field.
		 */
		public String getAddressPNo() {
			return addressproofno;
		}

		public void setAddressPNo(String addressPNo) {
			this.addressproofno = addressPNo;
		}

		

		/**
		 * Reads mscheme1, a separate field from the mscheme behind getProduct.
		 */
		public String getmscheme1() {
			return mscheme1;
		}
		
		// Does not store the value.
		public void setmscheme1(String product) {
		}
		
		public String getImg_profilephoto() {
			return img_profilephoto;
		}

		public void setImg_profilephoto(String img_profilephoto) {
			this.img_profilephoto = img_profilephoto;
		}
		
			
		
	/**
	 * The remaining fields are declared after their accessors; position within the class does not
	 * change how the accessors reach them.
	 */
	private String addressproofno;
	private String panno;
	private String country;
	private String walletbalance;
	private String MsrNo;
	private String PaytmAccountNo;
	private String Email;
	private String	Profession;
	private String MemberId;
	private String doj;
	private String password;
	private String leg;
	/**
	 * dom and DoM, declared below, are separate fields. getDom/setDom and getDoM/setDoM differ
	 * only in the case of one letter and never share a value.
	 */
	private String dom;
	private String adharno;
	private  String membername;
	private String epin;
	private String ShoppingPoint;
	private String  city1;
	/**
	 * productId, productName and the mscheme number behind getProduct are three separate values
	 * with no link between them.
	 */
	private String   productId;
	private String whatsApp;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getShoppingPoint() {
		return ShoppingPoint;
	}

	public void setShoppingPoint(String shoppingPoint) {
		ShoppingPoint = shoppingPoint;
	}
	public String getDom() {
		return dom;
	}

	public void setDom(String dom) {
		this.dom = dom;
	}

	public String getAdharno() {
		return adharno;
	}

	public void setAdharno(String adharno) {
		this.adharno = adharno;
	}
	public String getDoM() {
		return DoM;
	}

	public void setDoM(String doM) {
		DoM = doM;
	}

	private String DoM;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getCity1() {
		return city1;
	}

	/**
	 * Here the parameter shares the field's name, so this.city1 is needed; a bare city1 = city1
	 * would only reassign the parameter.
	 */
	public void setCity1(String city1) {
		this.city1 = city1;
	}
}
