/*
 * Turns customs declarations and port lists into backend requests and SDK model objects, and
 * delivers the results to MpcCore callbacks. submitCustomsDeclaration builds a TripRequestJson
 * from the declaration's answers and passports and sends it through BackendService. It then turns
 * the returned receipts into one Response, or maps a failure to a typed Error. subscribeAirports
 * and subscribeSeaports take a stream of PortJson lists, from parsePorts or from the backend, keep
 * one port kind and rebuild the port, terminal and line hierarchy. Each pipeline works on the io
 * scheduler, calls back on the Android main thread and returns a Disposable the caller can use to
 * stop delivery.
 */
package com.dorlatro.mpc.sdk.core;

import com.dorlatro.mpc.sdk.core.backend.BackendService;
import com.dorlatro.mpc.sdk.core.backend.PassengerInfoException;
import com.dorlatro.mpc.sdk.core.backend.json.LineJson;
import com.dorlatro.mpc.sdk.core.backend.json.PortJson;
import com.dorlatro.mpc.sdk.core.backend.json.QuestionJson;
import com.dorlatro.mpc.sdk.core.backend.json.TerminalJson;
import com.dorlatro.mpc.sdk.core.backend.json.TravelerJson;
import com.dorlatro.mpc.sdk.core.backend.json.TripRequestJson;
import com.dorlatro.mpc.sdk.core.backend.json.TripResponseJson;
import com.dorlatro.mpc.sdk.core.model.AirCustomsDeclaration;
import com.dorlatro.mpc.sdk.core.model.Airline;
import com.dorlatro.mpc.sdk.core.model.Airport;
import com.dorlatro.mpc.sdk.core.model.Airterminal;
import com.dorlatro.mpc.sdk.core.model.BaseCustomsDeclaration;
import com.dorlatro.mpc.sdk.core.model.SeaCustomsDeclaration;
import com.dorlatro.mpc.sdk.core.model.Sealine;
import com.dorlatro.mpc.sdk.core.model.Seaport;
import com.dorlatro.mpc.sdk.core.model.Seaterminal;
import com.dorlatro.mpc.sdk.core.util.DateUtil;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.reactivestreams.Publisher;

import retrofit2.HttpException;

public class DataManager {
    public String apiKey;
    public String apiSecret;

    /**
     * MpcCore reads this field to call getPorts directly, then passes the result back into
     * subscribeAirports or subscribeSeaports.
     */
    public BackendService backendService;
    public Gson gson;

    /**
     * Stores the collaborators as given, with no null checks; a null backendService or gson fails
     * only when a method later uses it.
     */
    public DataManager(final BackendService backendService, final Gson gson, String apiKey, String apiSecret) {
        this.backendService = backendService;
        this.gson = gson;
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
    }

    /**
     * Argument and declaration-type problems throw synchronously before any request is made; every
     * outcome after the request arrives only through the callback.
     */
    public Disposable submitCustomsDeclaration(final BaseCustomsDeclaration baseCustomsDeclaration, final MpcCore.CustomsDeclarationCallback customsDeclarationCallback) {
        // Both null checks run before any work, so a rejected call never starts a request.
        if (baseCustomsDeclaration == null) {
            throw new IllegalArgumentException("customsDeclaration may not be null.");
        }

        if (customsDeclarationCallback == null) {
            throw new IllegalArgumentException("customsDeclarationCallback may not be null.");
        }

        // Ids 1 to 6 pair with flags F down to A in this fixed order; changing a pairing changes which
        // answer the backend receives.
        final List<QuestionJson> questions = new ArrayList<>();
        questions.add(new QuestionJson(1, baseCustomsDeclaration.isFlagF()));
        questions.add(new QuestionJson(2, baseCustomsDeclaration.isFlagE()));
        questions.add(new QuestionJson(3, baseCustomsDeclaration.isFlagD()));
        questions.add(new QuestionJson(4, baseCustomsDeclaration.isFlagC()));
        questions.add(new QuestionJson(5, baseCustomsDeclaration.isFlagB()));
        questions.add(new QuestionJson(6, baseCustomsDeclaration.isFlagA()));

        // Each passport becomes one TravelerJson, in the order getPassports returns them; a
        // declaration with three passports sends three travelers.
        final List<TravelerJson> travelers = new ArrayList<>();
        for (Passport p : baseCustomsDeclaration.getPassports()) {
            // Expiration and birth dates are wrapped in the backend adapter Date type that
            // TravelerJson takes.
            final com.dorlatro.mpc.sdk.core.backend.adapter.Date expirationDate = new com.dorlatro.mpc.sdk.core.backend.adapter.Date(p.getExpirationDate());
            final String issuingCountry = p.getIssuingCountry();
            final String localId = p.getDocumentNumber();
            // The passport uuid goes out as the external id; receipts come back with it as
            // personExternalId, which becomes the receipt uuid and the key for getPassportPhoto.
            final String externalId = p.getUuid();
            final com.dorlatro.mpc.sdk.core.backend.adapter.Date birthDate = new com.dorlatro.mpc.sdk.core.backend.adapter.Date(p.getBirthDate());
            final String nationality = p.getCitizenship();
            final String name = p.getGivenName();
            final String gender = p.getSex();
            final String surname = p.getSurname();
            // personImage also carries the uuid, not the photo itself.
            final String personImage = p.getUuid();

            final TravelerJson t = new TravelerJson(expirationDate, issuingCountry, localId, externalId, birthDate, nationality, name, gender, surname, personImage);
            travelers.add(t);
        }

        TripRequestJson tripRequestJson;
        // Air and sea requests differ only in where the line, port and terminal codes come from;
        // the admission class code, questions and travelers are the same for both.
        if (baseCustomsDeclaration instanceof AirCustomsDeclaration) {
            final AirCustomsDeclaration airCustomsDeclaration = (AirCustomsDeclaration) baseCustomsDeclaration;

            // Air requests pass null as the terminal code.
            tripRequestJson = new TripRequestJson(
                    airCustomsDeclaration.getAirlineCode(),
                    airCustomsDeclaration.getAirportCode(),
                    baseCustomsDeclaration.getClassOfAdmissionCode(),
                    questions,
                    travelers,
                    null
            );

        } else if (baseCustomsDeclaration instanceof SeaCustomsDeclaration) {
            final SeaCustomsDeclaration seaCustomsDeclaration = (SeaCustomsDeclaration) baseCustomsDeclaration;

            // Sea requests also pass the seaterminal code as the last argument.
            tripRequestJson = new TripRequestJson(
                    seaCustomsDeclaration.getSealineCode(),
                    seaCustomsDeclaration.getSeaportCode(),
                    baseCustomsDeclaration.getClassOfAdmissionCode(),
                    questions,
                    travelers,
                    seaCustomsDeclaration.getSeaterminalCode()
            );

        } else {
            // A declaration that is neither air nor sea is rejected here, before any network call.
            throw new IllegalStateException("Unknown type of customs declaration");
        }

        // The raw Function casts let flatMap return a plain Publisher; subscribeOn runs the
        // request on the io scheduler and observeOn delivers onNext and onError on the Android
        // main thread.
        return (Disposable) backendService.requestTrip(tripRequestJson)
                .flatMap((Function) (Function<TripResponseJson, Publisher>) passportInfoSdkResponse -> {
                    // A response with receipts succeeds; one without them becomes a
                    // PassengerInfoException carrying the response's message and type, which
                    // onError turns into a no-type Error.
                    if (passportInfoSdkResponse.hasReceipts()) {
                        // Each receipt is mapped to a Receipt, the list is collected, and one
                        // Response wraps them all with the passenger information message; for two
                        // receipts, onSuccess gets one Response holding two Receipts. The picture
                        // is read from the original declaration at response time, by
                        // personExternalId.
                        return Flowable.fromIterable(passportInfoSdkResponse.receipts)
                                .map(receiptJson -> Receipt.newBuilder()
                                        .setQrCode(receiptJson.qrCode)
                                        .setQrGuidance(receiptJson.qrGuidance)
                                        .setValidUntil(DateUtil.toUtcCalendar(receiptJson.validUntil))
                                        .setValidUntilText(receiptJson.validUntilText)
                                        .setUuid(receiptJson.personExternalId)
                                        .setBirthDate(DateUtil.toUtcCalendar(receiptJson.personBirthDate))
                                        .setCitizenship(receiptJson.personCitizenshipCode)
                                        .setGivenName(receiptJson.personGivenName)
                                        .setSurname(receiptJson.personSurName)
                                        .setPicture(baseCustomsDeclaration.getPassportPhoto(receiptJson.personExternalId))
                                        .setExpirationDate(DateUtil.toUtcCalendar(receiptJson.documentExpirationDate))
                                        .setIssuingCountry(receiptJson.documentIssueCountryCode)
                                        .setDocumentNumber(receiptJson.documentNumber)
                                        .setClassOfAdmission(ClassOfAdmission.fromCode(receiptJson.classOfAdmissionCode))
                                        .build()
                                )
                                .toList()
                                .flatMapPublisher(receipts -> Flowable.just(Response.newBuilder()
                                        .setReceipts(new ArrayList<>(receipts))
                                        .setPassengerInformationMessage(passportInfoSdkResponse.passengerInformationMessage)
                                        .build()));
                    }

                    // in case there are no receipts CBP will provide us with passenger information error message.
                    return Flowable.error(new PassengerInfoException(passportInfoSdkResponse.passengerInformationMessage, passportInfoSdkResponse.passengerInformationType));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<Response>() {
                    // Each trip response that requestTrip emits yields one Response here.
                    @Override
                    public void onNext(final Response response) {
                        customsDeclarationCallback.onSuccess(response);
                    }

                    // Sorts the failure into one of the Error types; PassengerInfoException is
                    // tested first, so it keeps the backend message whatever its superclass.
                    @Override
                    public void onError(final Throwable throwable) {
                        // Any exception from building the Error or from the caller's onError is
                        // caught and only logged, so it does not escape this subscriber.
                        try {
                            if (throwable instanceof PassengerInfoException) {
                                final PassengerInfoException passengerInfoException = (PassengerInfoException) throwable;
                                final String informationType = passengerInfoException.getInformationType();

                                // The information type is only logged; the caller receives the
                                // message and the throwable.
                                MpcCore.log.w(throwable, "CPB returned an error message, %s", informationType);
                                customsDeclarationCallback.onError(Error.builder()
                                        .setThrowable(throwable)
                                        .setMessage(passengerInfoException.getMessage())
                                        .asNoType()
                                        .buildValidated());

                            } else if (throwable instanceof HttpException) {
                                // Retrofit's HttpException marks a non-2xx response; it becomes an
                                // HTTP-type Error with no message set.
                                MpcCore.log.w(throwable, "HTTP error for customsDeclaration submission");
                                customsDeclarationCallback.onError(Error.builder()
                                        .setThrowable(throwable)
                                        .asHttpType()
                                        .buildValidated());

                            } else if (throwable instanceof IOException) {
                                // Other IOExceptions, such as connection failures, become
                                // network-type Errors.
                                MpcCore.log.w(throwable, "Network error for customsDeclaration submission");
                                customsDeclarationCallback.onError(Error.builder()
                                        .setThrowable(throwable)
                                        .asNetworkType()
                                        .buildValidated());

                            } else {
                                // Anything else is logged at error level and reported as
                                // unexpected.
                                MpcCore.log.e(throwable, "Unexpected error for customsDeclaration submission");
                                customsDeclarationCallback.onError(Error.builder()
                                        .setThrowable(throwable)
                                        .asUnexpectedType()
                                        .buildValidated());
                            }

                        } catch (Exception e) {
                            MpcCore.log.e(e, "Fatal exception thrown in onError callback");
                        }
                    }

                    // Nothing happens on completion; results were already delivered through
                    // onNext.
                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Flattens each emitted list into single ports, keeps those whose kind is exactly airport,
     * converts them and collects all into one list; ports of kinds airport, seaport, airport give
     * the callback two Airports. The match is case-sensitive and a null kind is skipped.
     */
    public final Disposable subscribeAirports(Flowable<List<PortJson>> flowableReader, final MpcCore.AirportsCallback airportsCallback) {
        // toList emits only when the source completes, so a source that never completes never
        // reaches the callback.
        return (Disposable) flowableReader
                .flatMap((Function) (Function<List<PortJson>, Publisher>) f -> {
                    // An empty port list yields no ports, so the callback receives an empty list.
                    if (f.isEmpty()) {
                        return Flowable.empty();
                    }
                    // Ports are emitted one by one so the filter can drop other kinds.
                    return Flowable.fromIterable(f);
                })
                .filter((Predicate<PortJson>) portJson -> "airport".equals(portJson.kind))
                .flatMap((Function) (Function<PortJson, Publisher>) portJson -> {
                    // Terminals keep the order of portJson.terminals; a null terminals or lines
                    // list throws inside flatMap and ends in onError.
                    final List<Airterminal> airterminalList = new ArrayList<>();
                    // A terminal with an empty lines list gets an empty airline list.
                    for (TerminalJson terminalJson : portJson.terminals) {
                        final List<Airline> airlineList = new ArrayList<>();
                        for (LineJson lineJson : terminalJson.lines) {
                            airlineList.add(Airline.builder()
                                    .setCode(lineJson.code)
                                    .setName(lineJson.name)
                                    .build());
                        }
                        // terminalJson.name fills the terminal code and shortName fills the
                        // terminal name.
                        airterminalList.add(Airterminal.builder()
                                .setUuid(terminalJson.uuid)
                                .setTerminalCode(terminalJson.name)
                                .setTerminalName(terminalJson.shortName)
                                .setAirlines(airlineList)
                                .build());
                    }
                    // The port's code becomes the port code, name the country, cityName the port
                    // name and availableFrom the date.
                    return Flowable.just(Airport.builder()
                            .setPortCode(portJson.code)
                            .setCountry(portJson.name)
                            .setPortName(portJson.cityName)
                            .setDate(portJson.availableFrom)
                            .setAirterminals(airterminalList)
                            .build());
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Airport>>() {
                    @Override
                    public void onSuccess(final List<Airport> airports) {
                        airportsCallback.onAirports(airports);
                    }

                    // Any failure, parse or network, reaches the callback as an empty list, the
                    // same as having no airports.
                    @Override
                    public void onError(final Throwable e) {
                        airportsCallback.onAirports(new ArrayList<>());
                    }
                });
    }


    /**
     * Same pipeline as subscribeAirports, but keeps ports whose kind is exactly seaport and builds
     * Seaport, Seaterminal and Sealine objects with the same field mapping.
     */
    public final Disposable subscribeSeaports(Flowable<List<PortJson>> flowableReader, final MpcCore.SeaportsCallback seaportsCallback) {
        return (Disposable) flowableReader
                .flatMap((Function) (Function<List<PortJson>, Publisher>) f -> {
                    if (f.isEmpty()) {
                        return Flowable.empty();
                    }

                    return Flowable.fromIterable(f);
                })
                .filter((Predicate<PortJson>) portJson -> "seaport".equals(portJson.kind))
                .flatMap((Function) (Function<PortJson, Publisher>) portJson -> {
                    final List<Seaterminal> inputSeaterminals = new ArrayList<>();
                    for (TerminalJson terminalJson : portJson.terminals) {
                        final List<Sealine> inputSealines = new ArrayList<>();
                        for (LineJson lineJson : terminalJson.lines) {
                            inputSealines.add(
                                    Sealine.builder()
                                            .setCode(lineJson.code)
                                            .setName(lineJson.name)
                                            .build()
                            );
                        }

                        // As with air terminals, name becomes the terminal code and shortName the
                        // terminal name.
                        inputSeaterminals.add(Seaterminal.builder()
                                        .setUuid(terminalJson.uuid)
                                        .setTerminalCode(terminalJson.name)
                                        .setTerminalName(terminalJson.shortName)
                                        .setSealines(inputSealines)
                                        .build()
                        );
                    }

                    return Flowable.just(Seaport.builder()
                            .setPortCode(portJson.code)
                            .setCountry(portJson.name)
                            .setPortName(portJson.cityName)
                            .setDate(portJson.availableFrom)
                            .setSeaterminals(inputSeaterminals)
                            .build()
                    );
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Seaport>>() {
                    @Override
                    public void onSuccess(final List<Seaport> seaports) {
                        seaportsCallback.onSeaports(seaports);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Errors reach the callback as an empty seaport list, as in
                        // subscribeAirports.
                        seaportsCallback.onSeaports(new ArrayList<>());
                    }
                });
    }

    /**
     * Parses eagerly on the calling thread, before anyone subscribes, and closes the stream on
     * return. Input is decoded as UTF-8.
     * Only IOException becomes an error stream; Gson's runtime exceptions for malformed JSON
     * propagate to the caller.
     */
    public final Flowable<List<PortJson>> parsePorts(InputStream rawResource) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(rawResource, StandardCharsets.UTF_8))) {
            // Arrays.asList wraps the parsed array in a fixed-size list that is emitted as the
            // only item; a JSON array of five ports yields one list of five.
            return Flowable.just(Arrays.asList(gson.fromJson(reader, PortJson[].class)));
        } catch (IOException e) {
            return Flowable.error(e);
        }
    }
}
