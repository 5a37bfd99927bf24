/*
 * Per-passport step of the migration. It gives the passport a fresh random UUID and shifts its
 * birth and expiry dates from the device's default time zone to the injected UTC zone. It then
 * hands the passport to the DAO's b method and returns it so MigrationService$1 can log it.
 */
package us.melrinex.legacy.service;

import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

import rx.functions.Func1;

import us.melrinex.legacy.data.entity.Passport;
import us.melrinex.util.DateUtil;

class MigrationService$2 implements Func1<Passport, Object> {

	final MigrationService service;

	MigrationService$2(MigrationService migrationService) {
		this.service = migrationService;
	}

	@Override public Passport call(Passport passport) {
		//Save information that needs recalculation
		Date birthDate = passport.getBirthDate();
		Date expiryDate = passport.getExpiryDate();

		//Generate new UUID
		passport.setUuid(UUID.randomUUID().toString());

		//Convert dates from the default time zone to UTC
		passport.setBirthDate(DateUtil.convertTimeZone(birthDate, TimeZone.getDefault(), service.utcTimeZone, true).getTime());
		passport.setExpiryDate(DateUtil.convertTimeZone(expiryDate, TimeZone.getDefault(), service.utcTimeZone, true).getTime());

		//Perform update
		service.daoSession.getPassportDao().b(passport);

		return passport;
	}
}
