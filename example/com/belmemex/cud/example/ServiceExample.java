package com.belmemex.cud.example;

import com.belmemex.cud.client.BelmemexAXISCUDService;
import com.belmemex.cud.client.BelmemexCUDService;
import com.belmemex.cud.client.IBelmemexCUDService;
import com.belmemex.cud.client.IBelmemexUserInfo;
import com.belmemex.cud.client.network.BelmemexUserInfo;
import com.belmemex.cud.client.network.Country;
import com.belmemex.cud.stub.StandInCUDServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * A caller of the library: registers an account, confirms it with the mailed code, signs in,
 * reads the countries and its profile. Runs against the stand-in server, started in the same run.
 * Argument: "http" (XML over HTTP, the default) or "axis" (SOAP).
 */
public class ServiceExample {

    public static void main(String[] args) throws Exception {
        // Started before any call below, since both clients talk to this server in the same run.
        StandInCUDServer.start();
        // Only an exact, case-sensitive "axis" selects SOAP; no argument or any other value
        // selects XML over HTTP.
        boolean axis = args.length > 0 && "axis".equals(args[0]);
        IBelmemexCUDService service = axis ? BelmemexAXISCUDService.getInstance() : BelmemexCUDService.getInstance();

        String login = "ann.sample";
        String password = "secret1";
        service.userRegister(new BelmemexUserInfo(login, password, "Ann", "Sample", 0, "", true, "ann@mail.example", true,
                "", false, "Acme", "developer", "CH", "", "Bern", "EN", "3000", "", "", "", "", "", "", true, "",
                new byte[0], "Linux", 0, "EN"));
        System.out.print("Confirmation code from the mail above: ");
        // Needs an open standard input: at end of input readLine returns null and trim throws.
        String code = new BufferedReader(new InputStreamReader(System.in)).readLine().trim();
        // Confirmation comes between registering and signing in; the login is passed where the
        // parameter is named belmemexId.
        service.userSendRegisterConfirmation(login, code);
        service.userAuthorize(login, password);
        System.out.println("Signed in as " + login + " through " + (axis ? "SOAP (Axis)" : "XML over HTTP"));

        for (Country country : service.getCountries(login, password, "EN")) {
            System.out.println("Country: " + country.getCode() + " " + country.getName());
        }
        IBelmemexUserInfo profile = service.userProfileView(login, password);
        System.out.println("Profile: " + profile.getFirstName() + " " + profile.getLastName() + ", " + profile.getCompany()
                + ", " + profile.getCity() + ", Belmemex id " + profile.getBelmemexID());
        // Ends the JVM with status 0 even if threads started above are still running.
        System.exit(0);
    }
}
