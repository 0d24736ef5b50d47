/*
 * Boot entry point: main hands this class and the arguments to SpringApplication.run, which scans
 * this package and its subpackages and auto-configures the service.
 */
package br.com.nornezo.motor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class NornezoMotorApplication {

	public static void main(String[] args) {
		SpringApplication.run(NornezoMotorApplication.class, args);
	}
}
