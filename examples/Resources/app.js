// An example Resources/app.js for the free build: it uses each bundled module and keeps what it
// gets back in report, which the start command prints.
var report = [];

var device = require('ti.androidvolume');
device.volume = 20;
report.push('volume = 20 -> music volume ' + device.volume);
device.volume = 5;
report.push('volume = 5 -> music volume ' + device.volume);

var audiopp = require('ti.audiopp');
report.push('example() -> ' + audiopp.example());
audiopp.exampleProp = 'new value';
report.push('exampleProp -> ' + audiopp.exampleProp);

var player = audiopp.createAudioPlayerPlus({ url: 'https://media.example/story.mp3' });
player.volume = 0.5;
player.play();
report.push('play() -> playing ' + player.playing + ', duration ' + player.duration + ' ms, volume ' + player.volume);
player.pause();
report.push('pause() -> paused ' + player.isPaused());
player.stop();
report.push('stop() -> playing ' + player.playing);
player.release();

var calls = require('com.zenveria');
var inCall = false;
calls.addEventListener('phone_status_change', function (e) {
	report.push('phone_status_change -> ' + e.status);
	if (e.status == 'offhook') {
		inCall = true;
	} else if (e.status == 'idle' && inCall) {
		calls.pause();
		report.push('call over: pause()');
	}
});
calls.init();
