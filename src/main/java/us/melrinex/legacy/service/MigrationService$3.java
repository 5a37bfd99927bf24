/*
 * Per-receipt step of the migration. It shifts the arrival, departure and creation dates from the
 * device's default time zone to the injected UTC zone. It then hands the receipt to the DAO's b
 * method and returns it so MigrationService$1 can log it.
 */
package us.melrinex.legacy.service;

import java.util.Date;
import java.util.TimeZone;

import rx.functions.Func1;

import us.melrinex.legacy.data.entity.Receipt;
import us.melrinex.util.DateUtil;

class MigrationService$3 implements Func1<Receipt, Object> {

	final MigrationService service;

	MigrationService$3(MigrationService migrationService) {
		this.service = migrationService;
	}

	@Override public Receipt call(Receipt receipt) {
		Date arrival = receipt.getArrival();
		Date departure = receipt.getDeparture();
		Date createdAt = receipt.getCreatedAt();

		//Convert dates from the default time zone to UTC
		receipt.setArrival(DateUtil.convertTimeZone(arrival, TimeZone.getDefault(), service.utcTimeZone, true).getTime());
		receipt.setDeparture(DateUtil.convertTimeZone(departure, TimeZone.getDefault(), service.utcTimeZone, true).getTime());
		// createdAt passes false as the last argument, where arrival and departure pass true.
		receipt.setCreatedAt(DateUtil.convertTimeZone(createdAt, TimeZone.getDefault(), service.utcTimeZone, false).getTime());

		//Perform update
		service.daoSession.getReceiptDao().b(receipt);

		return receipt;
	}
}
